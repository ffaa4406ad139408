// View binding of the video wallpaper player: the wallpaper views of the main screen (ActivityMainBinding builds it).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import eightbitlab.com.blurview.BlurTarget;

public class PlayerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final StyledPlayerView playerView;
    public final ViewPager2 pager;
    public final ImageView imageView;
    public final ImageView blurImageView;
    public final BlurTarget blurTarget;
    public final ImageView previewView;
    public final ImageView snapshotView;
    public final View collapsedView;
    public final LinearLayout expandedLayout;
    /** The player view and the slideshow pager under the names the main screen gives them. */
    public final StyledPlayerView videoView;
    public final ViewPager2 viewPager;

    public PlayerBinding(ConstraintLayout rootView, StyledPlayerView playerView, ViewPager2 pager, ImageView imageView,
                         ImageView blurImageView, BlurTarget blurTarget, ImageView previewView, ImageView snapshotView,
                         View collapsedView, LinearLayout expandedLayout) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.pager = pager;
        this.imageView = imageView;
        this.blurImageView = blurImageView;
        this.blurTarget = blurTarget;
        this.previewView = previewView;
        this.snapshotView = snapshotView;
        this.collapsedView = collapsedView;
        this.expandedLayout = expandedLayout;
        this.videoView = playerView;
        this.viewPager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The traffic-light countdown window (CoreHolder): only the root and the collapsed/expanded views are set. */
    public static PlayerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.priroria.desktop.R.layout.traffic_light_countdown, null, false);
        View collapsed = root.findViewById(com.priroria.desktop.R.id.traffic_light_collapsed);
        LinearLayout expanded = root.findViewById(com.priroria.desktop.R.id.traffic_light_expanded);
        return new PlayerBinding((ConstraintLayout) root, null, null, null, null, null, null, null, collapsed, expanded);
    }
}
