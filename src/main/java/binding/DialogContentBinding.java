// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class DialogContentBinding implements ViewBinding {
    public final View rootView;

    public DialogContentBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
