// View binding of ButtonDialogFragment (FloatDialogTask 8).
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ButtonDialogFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View closeButton;
    public final View background;
    public final RecyclerView recyclerView;
    public final View actionButton;

    public ButtonDialogFragmentBinding(ConstraintLayout root, View closeButton, View background, RecyclerView recyclerView, View actionButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.background = background;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
