// View binding of the AC sub card that TaskWrapper posts on and opens.
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AcSubCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public AcSubCardBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
