// View binding of GridSizeDialog.
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemBinding2(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
