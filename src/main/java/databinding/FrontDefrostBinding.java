// View binding of the front-defrost nav item (layout 2131558707), built by hand in FrontDefrostHolder.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class FrontDefrostBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final LottieAnimationView animation;
    /** The views that take the item's click: the icon and its animation. */
    public final ImageView clickView;
    public final LottieAnimationView animationView;

    public FrontDefrostBinding(ConstraintLayout rootView, ImageView icon, LottieAnimationView animation) {
        this.rootView = rootView;
        this.icon = icon;
        this.animation = animation;
        this.clickView = icon;
        this.animationView = animation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
