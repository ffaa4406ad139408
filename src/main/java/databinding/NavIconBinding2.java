// View binding of the nav icon item (layout 2131558753), built by hand in NavIconViewHolder2.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NavIconBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconView;

    public NavIconBinding2(ConstraintLayout rootView, ImageView iconView) {
        this.rootView = rootView;
        this.iconView = iconView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
