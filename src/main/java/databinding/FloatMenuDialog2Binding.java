// View binding of FloatMenuDialog2 as FloatDialogTask 0 reads it.
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FloatMenuDialog2Binding implements ViewBinding {
    public final ConstraintLayout root;

    public FloatMenuDialog2Binding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
