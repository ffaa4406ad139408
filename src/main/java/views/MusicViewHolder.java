// The binding of a lyrics panel whose lyrics button ActionLongClickListener 1 and 7 long-press: the floating lyrics
// window's (overlay.FloatingViewHolder) and the music panel's (databinding.FloatingViewHolder).
package views;

import android.widget.ImageView;

public interface MusicViewHolder {
    /** The button that fetches the lyrics again. */
    ImageView getImageView();
}
