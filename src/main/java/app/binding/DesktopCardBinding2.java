// View binding of the desktop card that TaskWrapper posts on and opens.
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DesktopCardBinding2 implements ViewBinding {
    public final ConstraintLayout root;

    public DesktopCardBinding2(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
