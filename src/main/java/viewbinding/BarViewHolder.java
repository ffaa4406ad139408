// View binding of the home bar (BaseHomeFragment).
package viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BarViewHolder implements ViewBinding {
    public final ConstraintLayout root;

    public BarViewHolder(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
