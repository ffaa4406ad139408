// View binding of the login nav item (layout login_nav), built by hand in LoginNavViewHolder.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoginNavBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final ConstraintLayout container;

    public LoginNavBinding(ConstraintLayout rootView, ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
