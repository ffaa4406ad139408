// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class DesktopCardBinding implements ViewBinding {
    public final View rootView;

    public DesktopCardBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
