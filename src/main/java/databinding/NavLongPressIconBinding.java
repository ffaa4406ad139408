// View binding of the long-press nav icon item (layout nav_long_press_icon), built by hand in NavLongPressIconViewHolder.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NavLongPressIconBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconView;

    public NavLongPressIconBinding(ConstraintLayout rootView, ImageView iconView) {
        this.rootView = rootView;
        this.iconView = iconView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
