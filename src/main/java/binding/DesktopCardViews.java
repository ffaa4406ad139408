// View binding of the desktop navigation/cruise card (layout 2131558486), built by hand in DesktopCardHolder2.
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.priroria.desktop.view.MiSansTextView;
import com.priroria.desktop.view.RoundedImageView;
import eightbitlab.com.blurview.BlurView;
import androidx.viewbinding.ViewBinding;

public final class DesktopCardViews implements ViewBinding {
    public final BlurView rootView;
    public final ImageView iconView;
    public final ImageView secondIconView;
    public final RoundedImageView coverView;
    public final ConstraintLayout placeholderLayout;
    public final FrameLayout contentLayout;
    public final MiSansTextView titleView;
    public final MiSansTextView subtitleView;

    public DesktopCardViews(BlurView rootView, ImageView iconView, ImageView secondIconView, RoundedImageView coverView, ConstraintLayout placeholderLayout, FrameLayout contentLayout, MiSansTextView titleView, MiSansTextView subtitleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.coverView = coverView;
        this.placeholderLayout = placeholderLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public BlurView getRoot() {
        return rootView;
    }
}
