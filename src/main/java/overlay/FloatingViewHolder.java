// View binding of the floating lyrics window (layout floating_lyrics), bound by DesktopFloatingLyricsService.
package overlay;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.R;
import com.priroria.desktop.view.lrcview.LrcView;
import views.MusicViewHolder;

public final class FloatingViewHolder implements ViewBinding, MusicViewHolder {
    public final LinearLayout rootLayout;
    /** The row of buttons above the lyrics (ViewActionClickListener 0 hides it as contentView, FloatingLongClickListener 2 shows it as container). */
    public final LinearLayout container;
    public final LinearLayout contentView;
    public final ImageView lockButton;
    public final ImageView reloadButton;
    public final ImageView menuButton;
    public final LrcView lyricsView;
    /** The drop-down menu: close, lyrics earlier, lyrics later. */
    public final LinearLayout menuPanel;
    public final ImageView closeButton;
    public final ImageView earlierButton;
    public final ImageView laterButton;

    public FloatingViewHolder(LinearLayout rootLayout, LinearLayout contentView, ImageView lockButton,
                              ImageView reloadButton, ImageView menuButton, LrcView lyricsView,
                              LinearLayout menuPanel, ImageView closeButton, ImageView earlierButton,
                              ImageView laterButton) {
        this.rootLayout = rootLayout;
        this.container = contentView;
        this.contentView = contentView;
        this.lockButton = lockButton;
        this.reloadButton = reloadButton;
        this.menuButton = menuButton;
        this.lyricsView = lyricsView;
        this.menuPanel = menuPanel;
        this.closeButton = closeButton;
        this.earlierButton = earlierButton;
        this.laterButton = laterButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @Override
    public ImageView getImageView() {
        return reloadButton;
    }

    public static FloatingViewHolder inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.floating_lyrics, null, false);
        return new FloatingViewHolder((LinearLayout) root,
                root.findViewById(R.id.floating_lyrics_controls),
                root.findViewById(R.id.floating_lyrics_lock),
                root.findViewById(R.id.floating_lyrics_reload),
                root.findViewById(R.id.floating_lyrics_menu),
                root.findViewById(R.id.floating_lyrics_text),
                root.findViewById(R.id.floating_lyrics_menu_panel),
                root.findViewById(R.id.floating_lyrics_close),
                root.findViewById(R.id.floating_lyrics_earlier),
                root.findViewById(R.id.floating_lyrics_later));
    }
}
