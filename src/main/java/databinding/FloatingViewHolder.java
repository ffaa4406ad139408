// View binding of the floating music panel (layout music_panel), bound by MusicPanelController when its stub inflates.
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;
import com.priroria.desktop.view.lrcview.LrcView;

import eightbitlab.com.blurview.BlurView;
import views.MusicViewHolder;

public final class FloatingViewHolder implements ViewBinding, MusicViewHolder {
    public final ConstraintLayout panelRoot;
    public final BlurView blurView;
    public final ImageView coverImage;
    public final TextView titleText;
    public final LrcView lrcView;
    public final ImageView playButton;
    public final ImageView optionButton;
    public final ImageView menuButton;
    /** The lyrics offset bar, shown after a long press on the title. */
    public final LinearLayout hiddenView;
    public final ImageView offsetMinusButton;
    public final TextView offsetText;
    public final ImageView offsetPlusButton;

    public FloatingViewHolder(ConstraintLayout panelRoot, BlurView blurView, ImageView coverImage, TextView titleText,
                              LrcView lrcView, ImageView playButton, ImageView optionButton, ImageView menuButton,
                              LinearLayout hiddenView, ImageView offsetMinusButton, TextView offsetText,
                              ImageView offsetPlusButton) {
        this.panelRoot = panelRoot;
        this.blurView = blurView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.lrcView = lrcView;
        this.playButton = playButton;
        this.optionButton = optionButton;
        this.menuButton = menuButton;
        this.hiddenView = hiddenView;
        this.offsetMinusButton = offsetMinusButton;
        this.offsetText = offsetText;
        this.offsetPlusButton = offsetPlusButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return panelRoot;
    }

    @Override
    public ImageView getImageView() {
        return optionButton;
    }

    public static FloatingViewHolder bind(View rootView) {
        int id = R.id.music_panel_blur;
        BlurView blurView = ViewBindings.findChildViewById(rootView, id);
        if (blurView != null) {
            id = R.id.music_cover;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage != null) {
                id = R.id.music_title;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.music_lrc;
                    LrcView lrcView = ViewBindings.findChildViewById(rootView, id);
                    if (lrcView != null) {
                        id = R.id.music_play;
                        ImageView playButton = ViewBindings.findChildViewById(rootView, id);
                        if (playButton != null) {
                            id = R.id.music_option;
                            ImageView optionButton = ViewBindings.findChildViewById(rootView, id);
                            if (optionButton != null) {
                                id = R.id.music_menu;
                                ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
                                if (menuButton != null) {
                                    id = R.id.music_offset_bar;
                                    LinearLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
                                    if (hiddenView != null) {
                                        id = R.id.music_offset_minus;
                                        ImageView offsetMinusButton = ViewBindings.findChildViewById(rootView, id);
                                        if (offsetMinusButton != null) {
                                            id = R.id.music_offset_text;
                                            TextView offsetText = ViewBindings.findChildViewById(rootView, id);
                                            if (offsetText != null) {
                                                id = R.id.music_offset_plus;
                                                ImageView offsetPlusButton = ViewBindings.findChildViewById(rootView, id);
                                                if (offsetPlusButton != null) {
                                                    return new FloatingViewHolder((ConstraintLayout) rootView, blurView,
                                                            coverImage, titleText, lrcView, playButton, optionButton,
                                                            menuButton, hiddenView, offsetMinusButton, offsetText,
                                                            offsetPlusButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
