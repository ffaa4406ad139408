// View binding of the AC bar nav item (layout 2131558720), built by hand in AcBarViewHolder.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class NavAcBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout imAcBarBgMask;
    public final ConstraintLayout clAcLeft;
    public final ImageView imAcLeftData;
    public final ImageView imAcRight;
    public final ImageView imAcWindLevel;
    public final ImageView imAcWidMode;
    public final LottieAnimationView lAcBarWidMode;

    public NavAcBarBinding(ConstraintLayout rootView, ConstraintLayout imAcBarBgMask, ConstraintLayout clAcLeft, ImageView imAcLeftData, ImageView imAcRight, ImageView imAcWindLevel, ImageView imAcWidMode, LottieAnimationView lAcBarWidMode) {
        this.rootView = rootView;
        this.imAcBarBgMask = imAcBarBgMask;
        this.clAcLeft = clAcLeft;
        this.imAcLeftData = imAcLeftData;
        this.imAcRight = imAcRight;
        this.imAcWindLevel = imAcWindLevel;
        this.imAcWidMode = imAcWidMode;
        this.lAcBarWidMode = lAcBarWidMode;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
