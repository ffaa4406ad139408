// View binding of the back nav item (layout 2131558726), built by hand in NavBackViewHolder.NavBackDelegate.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

public final class NavBackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final LottieAnimationView lottie;

    public NavBackBinding(ConstraintLayout rootView, ImageView icon, LottieAnimationView lottie) {
        this.rootView = rootView;
        this.icon = icon;
        this.lottie = lottie;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
