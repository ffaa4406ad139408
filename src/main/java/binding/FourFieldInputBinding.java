// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class FourFieldInputBinding implements ViewBinding {
    public final View rootView;

    public FourFieldInputBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
