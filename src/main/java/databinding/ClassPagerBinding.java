// View binding of the class pager; nothing builds it: ListenerDispatcher reads databinding.PagerBinding under this name.
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ClassPagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 pager;

    public ClassPagerBinding(ConstraintLayout root, ViewPager2 pager) {
        this.root = root;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
