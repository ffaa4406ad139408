// View binding of the music nav item (layout 2131558741), built by hand in MusicNavViewHolder.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.priroria.desktop.view.MiSansTextView;
import com.priroria.desktop.view.RoundedImageView;
import androidx.viewbinding.ViewBinding;

public final class NavViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout card;
    public final ImageView primaryIcon;
    public final ImageView playIcon;
    public final ImageView secondaryIcon;
    public final RoundedImageView cover;
    public final MiSansTextView title;
    public final ImageView nextButton;
    public final ImageView playButton;
    public final ImageView prevButton;
    public final RoundedImageView coverView;

    public NavViewBinding(ConstraintLayout rootView, ConstraintLayout card, ImageView primaryIcon, ImageView playIcon, ImageView secondaryIcon, RoundedImageView cover, MiSansTextView title) {
        this.rootView = rootView;
        this.card = card;
        this.primaryIcon = primaryIcon;
        this.playIcon = playIcon;
        this.secondaryIcon = secondaryIcon;
        this.cover = cover;
        this.title = title;
        this.nextButton = primaryIcon;
        this.playButton = playIcon;
        this.prevButton = secondaryIcon;
        this.coverView = cover;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
