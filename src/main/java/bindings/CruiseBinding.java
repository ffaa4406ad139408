// View binding of the floating music window (AcViewHolder), built by hand in FragmentDelayedTask 2; the trailing kind is the R8-merged same-shape binding marker.
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.CircleImageView;
import com.priroria.desktop.view.LoopingWaveView;
import com.priroria.desktop.view.MiSansTextView;

public final class CruiseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final CircleImageView coverView;
    public final LoopingWaveView waveView;
    public final MiSansTextView titleView;
    public final MiSansTextView subtitleView;
    public final int kind;
    /** The same views under the names AcViewHolder (the music window) reads them by. */
    public final MiSansTextView albumTitleView;
    public final MiSansTextView albumAuthorView;
    public final CircleImageView albumCoverView;
    public final LoopingWaveView backgroundWave;
    /** The window's root, which its hide step (NavActionRunnable 26) animates out. */
    public final ConstraintLayout contentLayout;

    public CruiseBinding(ConstraintLayout rootView, ConstraintLayout container, CircleImageView coverView, LoopingWaveView waveView, MiSansTextView titleView, MiSansTextView subtitleView, int kind) {
        this.rootView = rootView;
        this.container = container;
        this.coverView = coverView;
        this.waveView = waveView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.kind = kind;
        this.albumTitleView = titleView;
        this.albumAuthorView = subtitleView;
        this.albumCoverView = coverView;
        this.backgroundWave = waveView;
        this.contentLayout = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
