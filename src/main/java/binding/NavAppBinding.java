// View binding of the custom nav app item (layout layout_custom_nav_app), built by hand in NavAppHolder.
package binding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class NavAppBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivHomenavapp;
    public final LottieAnimationView lottieHomenavapp;

    public NavAppBinding(ConstraintLayout rootView, ImageView ivHomenavapp, LottieAnimationView lottieHomenavapp) {
        this.rootView = rootView;
        this.ivHomenavapp = ivHomenavapp;
        this.lottieHomenavapp = lottieHomenavapp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
