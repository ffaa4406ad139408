// View binding of the nav item (layout 2131558755), built by hand in NavItemViewHolder3.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NavItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;

    public NavItemBinding(ConstraintLayout rootView, ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ImageView getImageView() {
        return icon;
    }
}
