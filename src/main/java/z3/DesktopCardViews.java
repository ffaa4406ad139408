// SKELETON
package z3;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class DesktopCardViews implements ViewBinding {
    public final View rootView;

    public DesktopCardViews(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
