// View binding of the custom class dialog (AcSubViewHolder).
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class CustomClassDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeIcon;
    public final ImageView themeIcon;
    public final View header;
    public final View divider;
    public final RecyclerView tabList;
    public final ViewPager2 pager;

    public CustomClassDialogBinding(ConstraintLayout root, ImageView closeIcon, ImageView themeIcon, View header, View divider, RecyclerView tabList, ViewPager2 pager) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.themeIcon = themeIcon;
        this.header = header;
        this.divider = divider;
        this.tabList = tabList;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
