// View binding of the color picker window (DispatchTask).
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ColorPickerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ColorPickerBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
