// SKELETON
package z3;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class BlurBinding implements ViewBinding {
    public final View rootView;

    public BlurBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
