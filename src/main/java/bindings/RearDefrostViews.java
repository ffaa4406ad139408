// Views of the rear defrost nav item: the button and its animation.
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

public final class RearDefrostViews implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View defrostButton;
    public final LottieAnimationView defrostAnimation;

    public RearDefrostViews(ConstraintLayout rootView, View defrostButton, LottieAnimationView defrostAnimation) {
        this.rootView = rootView;
        this.defrostButton = defrostButton;
        this.defrostAnimation = defrostAnimation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
