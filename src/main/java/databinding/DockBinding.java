// View binding of the dock dialog (DockController): app bar, page pager with indicator and preview, drag target (CallbackAdapter, NavItemClickListener3, PageIndicatorUpdater, PageDragListener, PagerCallbackLambda, CenterOnLayoutListener).
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class DockBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View barArea;
    public final View arrowView;
    public final View actionButton;
    public final View dragTarget;
    public final RecyclerView recyclerView;
    public final ViewPager2 viewPager;
    public final LinearLayout indicatorLayout;
    public final ImageView previewImage;

    public DockBinding(ConstraintLayout root, View barArea, View arrowView, View actionButton, View dragTarget, RecyclerView recyclerView, ViewPager2 viewPager, LinearLayout indicatorLayout, ImageView previewImage) {
        this.root = root;
        this.barArea = barArea;
        this.arrowView = arrowView;
        this.actionButton = actionButton;
        this.dragTarget = dragTarget;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
        this.indicatorLayout = indicatorLayout;
        this.previewImage = previewImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
