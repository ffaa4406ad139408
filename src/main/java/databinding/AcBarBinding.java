// View binding of the AC bar nav item as its click/animation helpers see it (AcBarAnimationRunnable, CycleModeClickListener, HideRunnable).
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

public final class AcBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final View clickView;
    public final LottieAnimationView animationView;
    public final View tipView;

    public AcBarBinding(ConstraintLayout rootView, ConstraintLayout container, View clickView, LottieAnimationView animationView, View tipView) {
        this.rootView = rootView;
        this.container = container;
        this.clickView = clickView;
        this.animationView = animationView;
        this.tipView = tipView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
