// View binding of the filter dialog pages with their refresh layouts (DataLoadCallback).
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FilterPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout secondaryRefreshLayout;

    public FilterPageBinding(ConstraintLayout rootView, SwipeRefreshLayout refreshLayout, SwipeRefreshLayout secondaryRefreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.secondaryRefreshLayout = secondaryRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
