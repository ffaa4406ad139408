// View binding of the app item dialog (FloatDialogTask 5).
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class AppItemDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View background;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public AppItemDialogBinding(ConstraintLayout root, View background, TextView titleText, RecyclerView recyclerView,
                                SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.background = background;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /** Views built in code: the list is wrapped, in its place, in a pull-to-refresh layout. */
    public AppItemDialogBinding(ConstraintLayout root, View background, TextView titleText, RecyclerView recyclerView) {
        this(root, background, titleText, recyclerView, wrapInRefreshLayout(recyclerView));
    }

    private static SwipeRefreshLayout wrapInRefreshLayout(RecyclerView recyclerView) {
        SwipeRefreshLayout refreshLayout = new SwipeRefreshLayout(recyclerView.getContext());
        ViewGroup parent = (ViewGroup) recyclerView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(recyclerView);
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(refreshLayout, index, params);
        }
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
