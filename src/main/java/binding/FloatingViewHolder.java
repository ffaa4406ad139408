// View binding of the floating view (FloatingLongClickListener).
package binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FloatingViewHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final View container;

    public FloatingViewHolder(ConstraintLayout root, View container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
