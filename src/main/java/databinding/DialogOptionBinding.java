// View binding of an option dialog (ToggleClickListener).
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogOptionBinding implements ViewBinding {
    public final ConstraintLayout root;

    public DialogOptionBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
