// View binding of a nav item. Two layouts use it: the plain item (layout 2131558755, built by hand in
// NavItemViewHolder3: root and icon) and the animated item of NavBarViewHolder (icon, animation and the tip shown after a
// click; its listeners name the icon iconView).
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class NavItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final ImageView iconView;
    public final LottieAnimationView lottieView;
    public final View tipView;

    public NavItemBinding(ConstraintLayout rootView, ImageView icon) {
        this(rootView, icon, null, null);
    }

    public NavItemBinding(ConstraintLayout rootView, ImageView iconView, LottieAnimationView lottieView, View tipView) {
        this.rootView = rootView;
        this.icon = iconView;
        this.iconView = iconView;
        this.lottieView = lottieView;
        this.tipView = tipView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
