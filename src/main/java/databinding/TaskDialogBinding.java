// View binding of the task dialog: the pager of its task pages.
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class TaskDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 pager;

    public TaskDialogBinding(ConstraintLayout rootView, ViewPager2 pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
