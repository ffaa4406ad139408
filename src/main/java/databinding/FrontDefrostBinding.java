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

    public FrontDefrostBinding(ConstraintLayout rootView, ImageView icon, LottieAnimationView animation) {
        this.rootView = rootView;
        this.icon = icon;
        this.animation = animation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
