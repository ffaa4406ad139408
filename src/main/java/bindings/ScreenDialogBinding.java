// View binding of ScreenDialog: the spacing value view.
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScreenDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View valueHolder;

    public ScreenDialogBinding(ConstraintLayout rootView, View valueHolder) {
        this.rootView = rootView;
        this.valueHolder = valueHolder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
