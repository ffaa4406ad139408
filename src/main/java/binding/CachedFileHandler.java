// View binding of the nav bar item (layout 2131558725, ids sImage and sView), built by hand in NavBarViewHolder.
package binding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class CachedFileHandler implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final LottieAnimationView animationView;

    public CachedFileHandler(ConstraintLayout rootView, ImageView imageView, LottieAnimationView animationView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.animationView = animationView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
