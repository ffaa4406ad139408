// View binding of ColorPickerDialog (FloatDialogTask 4).
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ColorPickerDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View closeButton;
    public final View actionButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public ColorPickerDialogBinding(ConstraintLayout root, View closeButton, View actionButton, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
