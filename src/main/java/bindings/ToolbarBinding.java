// View binding of FloatDialog5: toolbar buttons and the task pager.
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View btnRun;
    public final View btnSave;
    public final View btnClose;
    public final View btnTip;
    public final ViewPager2 viewPager;

    public ToolbarBinding(ConstraintLayout root, View btnRun, View btnSave, View btnClose, View btnTip,
                          ViewPager2 viewPager) {
        this.root = root;
        this.btnRun = btnRun;
        this.btnSave = btnSave;
        this.btnClose = btnClose;
        this.btnTip = btnTip;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
