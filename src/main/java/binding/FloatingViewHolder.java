// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class FloatingViewHolder implements ViewBinding {
    public final View rootView;

    public FloatingViewHolder(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
