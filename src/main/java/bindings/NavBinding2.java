// View binding of the desktop card module nav item (layout item_desktop_card_moudle), built by hand in NavItemViewHolder2.
package bindings;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.priroria.desktop.view.MiSansTextView;
import com.priroria.desktop.view.RoundedImageView;
import androidx.viewbinding.ViewBinding;

public final class NavBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout card;
    public final ImageView settingsIcon;
    public final ImageView avatarIcon;
    public final ImageView playPauseIcon;
    public final ImageView nextIcon;
    public final RoundedImageView coverImage;
    public final MiSansTextView titleText;

    public NavBinding2(ConstraintLayout rootView, ConstraintLayout card, ImageView settingsIcon, ImageView avatarIcon, ImageView playPauseIcon, ImageView nextIcon, RoundedImageView coverImage, MiSansTextView titleText) {
        this.rootView = rootView;
        this.card = card;
        this.settingsIcon = settingsIcon;
        this.avatarIcon = avatarIcon;
        this.playPauseIcon = playPauseIcon;
        this.nextIcon = nextIcon;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
