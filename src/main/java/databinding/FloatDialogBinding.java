// View binding of the floating desktop dialog (layout 2131558449), built by hand by FloatDialog2.
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FloatDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView firstImage;
    public final ConstraintLayout background;
    public final ImageView secondImage;
    public final RecyclerView recyclerView;
    public final View childView;
    public final ViewPager2 pager;

    public FloatDialogBinding(ConstraintLayout rootView, ImageView firstImage, ConstraintLayout background,
                              ImageView secondImage, RecyclerView recyclerView, View childView, ViewPager2 pager) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.background = background;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
        this.childView = childView;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
