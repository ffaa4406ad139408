// View binding of the drive-mode nav item (layout nav_mode_icon), inflated by ModeIconHolder.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import com.priroria.desktop.R;

public final class ModeIconBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final LottieAnimationView lottie;

    private ModeIconBinding(ConstraintLayout rootView, ImageView icon, LottieAnimationView lottie) {
        this.rootView = rootView;
        this.icon = icon;
        this.lottie = lottie;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ModeIconBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.nav_mode_icon, parent, false);
        ImageView icon = ViewBindings.findChildViewById(root, R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.icon));
        }
        LottieAnimationView lottie = ViewBindings.findChildViewById(root, R.id.animation);
        if (lottie == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.animation));
        }
        return new ModeIconBinding((ConstraintLayout) root, icon, lottie);
    }
}
