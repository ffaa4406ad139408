// View binding of a list fragment (ListenerDispatcher).
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public FragmentListBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
