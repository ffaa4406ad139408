// View binding of a dialog as DispatchingFunction reads it.
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogViewRef implements ViewBinding {
    public final ConstraintLayout root;

    public DialogViewRef(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
