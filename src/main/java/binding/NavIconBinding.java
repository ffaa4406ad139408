// View binding of the custom nav icon item (layout layout_custom_nav_icon), built by hand in NavIconHolder.
package binding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NavIconBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivHomenavicon;

    public NavIconBinding(ConstraintLayout rootView, ImageView ivHomenavicon) {
        this.rootView = rootView;
        this.ivHomenavicon = ivHomenavicon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
