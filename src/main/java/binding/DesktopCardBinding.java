// View binding of a desktop card page (DispatchCallback).
package binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DesktopCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View panel;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final View actionButton;

    public DesktopCardBinding(ConstraintLayout root, View panel, FrameLayout container, RecyclerView recyclerView, View actionButton) {
        this.root = root;
        this.panel = panel;
        this.container = container;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
