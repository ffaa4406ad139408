// View binding of the album cover float window (AcViewHolder): title, artist, cover and the wave behind them.
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priroria.desktop.view.LoopingWaveView;

public final class FloatAlbumCoverViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView albumTitleView;
    public final TextView albumAuthorView;
    public final ImageView albumCoverView;
    public final LoopingWaveView backgroundWave;

    public FloatAlbumCoverViewBinding(ConstraintLayout rootView, TextView albumTitleView, TextView albumAuthorView,
                                      ImageView albumCoverView, LoopingWaveView backgroundWave) {
        this.rootView = rootView;
        this.albumTitleView = albumTitleView;
        this.albumAuthorView = albumAuthorView;
        this.albumCoverView = albumCoverView;
        this.backgroundWave = backgroundWave;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
