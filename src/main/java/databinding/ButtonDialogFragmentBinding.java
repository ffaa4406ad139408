// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ButtonDialogFragmentBinding implements ViewBinding {
    public final View rootView;

    public ButtonDialogFragmentBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
