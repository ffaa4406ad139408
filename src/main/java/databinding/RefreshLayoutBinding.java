// View binding of a list with pull-to-refresh.
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class RefreshLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public RefreshLayoutBinding(ConstraintLayout rootView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
