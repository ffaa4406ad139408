// View binding of the music widget (layout 2131558648), built by hand in MusicWidgetView.createViewBinding.
package app.databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.MiSansTextView;
import com.priroria.desktop.view.RoundedImageView;

public final class MusicWidgetBinding extends z3.MusicWidgetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView appIcon;
    public final ImageView nextButton;
    public final ImageView playButton;
    public final ImageView prevButton;
    public final RoundedImageView coverImage;
    public final MiSansTextView titleText;

    public MusicWidgetBinding(ConstraintLayout rootView, ImageView appIcon, ImageView nextButton, ImageView playButton,
                              ImageView prevButton, RoundedImageView coverImage, MiSansTextView titleText) {
        super(rootView, appIcon);
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.prevButton = prevButton;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ImageView getIconView() {
        return appIcon;
    }

    public RoundedImageView getBackgroundView() {
        return coverImage;
    }
}
