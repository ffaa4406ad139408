// View binding of the nav icon item (layout nav_icon_3), built by hand in NavIconViewHolder3.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NavIconBinding3 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconView;

    public NavIconBinding3(ConstraintLayout rootView, ImageView iconView) {
        this.rootView = rootView;
        this.iconView = iconView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
