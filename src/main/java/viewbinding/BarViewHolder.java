// SKELETON
package viewbinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class BarViewHolder implements ViewBinding {
    public final View rootView;

    public BarViewHolder(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
