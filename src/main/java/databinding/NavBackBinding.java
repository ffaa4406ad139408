// View binding of the back nav item (layout 2131558726), built by hand in NavBackViewHolder.NavBackDelegate. Its callers name the icon icon, iconView, backButton or backView, the animation lottie, lottieView or backAnimation.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

public final class NavBackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final LottieAnimationView lottie;
    public final ImageView backView;

    public NavBackBinding(ConstraintLayout rootView, ImageView icon, LottieAnimationView lottie) {
        this.rootView = rootView;
        this.icon = icon;
        this.lottie = lottie;
        this.backView = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ImageView getIconView() {
        return icon;
    }

    public ImageView getBackButton() {
        return icon;
    }

    public LottieAnimationView getLottieView() {
        return lottie;
    }

    public LottieAnimationView getBackAnimation() {
        return lottie;
    }
}
