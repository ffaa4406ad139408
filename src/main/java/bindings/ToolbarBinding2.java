// View binding of RuleEditDialog.
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding2 implements ViewBinding {
    public final ConstraintLayout root;

    public ToolbarBinding2(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
