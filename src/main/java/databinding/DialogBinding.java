// View binding of the popup dialog (LongClickHandler).
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogBinding implements ViewBinding {
    public final ConstraintLayout root;

    public DialogBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
