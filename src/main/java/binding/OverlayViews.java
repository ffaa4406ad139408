// Views of the desktop overlay whose container (with its pager) is shown or hidden with the overlay setting.
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class OverlayViews implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final ViewPager2 viewPager;

    public OverlayViews(ConstraintLayout rootView, ConstraintLayout container, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
