// View binding of the light nav item (NavLightHolder): icon and animation; NavActionRunnable kind 11 loads the icon (imageView).
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

public final class NavLightBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconView;
    public final LottieAnimationView lottieView;

    public NavLightBinding(ConstraintLayout rootView, ImageView iconView, LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.lottieView = lottieView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ImageView getImageView() {
        return iconView;
    }
}
