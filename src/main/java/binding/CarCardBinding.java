// View binding of the car card window (DispatchTask).
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CarCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public CarCardBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
