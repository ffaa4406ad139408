// View binding of SecondaryListDialog: action button, container, panel and the list.
package binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View actionButton;
    public final View container;
    public final View panel;
    public final RecyclerView recyclerView;

    public ListItemBinding(ConstraintLayout rootView, View actionButton, View container, View panel,
                           RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.panel = panel;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
