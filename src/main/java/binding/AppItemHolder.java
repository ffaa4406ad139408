// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class AppItemHolder implements ViewBinding {
    public final View rootView;

    public AppItemHolder(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
