// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class CarCardBinding implements ViewBinding {
    public final View rootView;

    public CarCardBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
