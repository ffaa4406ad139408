// View binding of the bottom edit bar (BarItemClickListener2).
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View deleteButton;
    public final View sortButton;

    public BottomBarBinding(ConstraintLayout root, View deleteButton, View sortButton) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.sortButton = sortButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
