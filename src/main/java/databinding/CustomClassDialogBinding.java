// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class CustomClassDialogBinding implements ViewBinding {
    public final View rootView;

    public CustomClassDialogBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
