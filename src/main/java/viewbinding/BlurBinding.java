// View binding of the music desktop card (its root is the card's BlurView), built by hand in DesktopCardViewHolder2.
package viewbinding;

import android.widget.ImageView;
import eightbitlab.com.blurview.BlurView;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.HorizontalProgressBar;
import com.priroria.desktop.view.MiSansTextView;
import com.priroria.desktop.view.RoundedImageView;

public final class BlurBinding implements ViewBinding {
    public final BlurView root;
    public final ImageView appIcon;
    public final ImageView nextButton;
    public final ImageView playButton;
    public final ImageView prevButton;
    public final HorizontalProgressBar progressBar;
    public final RoundedImageView coverImage;
    public final MiSansTextView titleText;

    public BlurBinding(BlurView root, ImageView appIcon, ImageView nextButton, ImageView playButton, ImageView prevButton, HorizontalProgressBar progressBar, RoundedImageView coverImage, MiSansTextView titleText) {
        this.root = root;
        this.appIcon = appIcon;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.prevButton = prevButton;
        this.progressBar = progressBar;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    /** The view TaskDispatcher 5 opens the music app from: the card's app icon. */
    public ImageView getView() {
        return appIcon;
    }

    @Override
    public BlurView getRoot() {
        return root;
    }
}
