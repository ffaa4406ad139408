// View binding of the main screen (layout activity_main), built by hand from the views MainActivity finds.
package databinding;

import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.priroria.desktop.view.SpecialDateCelebrationView;
import com.priroria.desktop.view.lyrics.FullscreenGlowLyricsView;

import eightbitlab.com.blurview.BlurTarget;

public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BlurTarget blurTarget;
    public final FrameLayout contentContainer;
    /** The desktop content, as the header slide names it. */
    public final FrameLayout headerContainer;
    public final FullscreenGlowLyricsView lyricsView;
    public final ViewStub panelStub;
    public final ImageView imageView;
    public final ImageView snapshotView;
    public final ConstraintLayout rootLayout;
    public final ViewStub profileStub;
    public final ViewStub barStyleStub;
    public final SpecialDateCelebrationView celebrationView;
    public final StyledPlayerView videoView;
    public final ViewPager2 viewPager;

    public ActivityMainBinding(ConstraintLayout rootView, BlurTarget blurTarget, FrameLayout contentContainer,
                               FullscreenGlowLyricsView lyricsView, ViewStub panelStub, ImageView imageView,
                               ImageView snapshotView, ConstraintLayout rootLayout, ViewStub profileStub,
                               ViewStub barStyleStub, SpecialDateCelebrationView celebrationView,
                               StyledPlayerView videoView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.blurTarget = blurTarget;
        this.contentContainer = contentContainer;
        this.headerContainer = contentContainer;
        this.lyricsView = lyricsView;
        this.panelStub = panelStub;
        this.imageView = imageView;
        this.snapshotView = snapshotView;
        this.rootLayout = rootLayout;
        this.profileStub = profileStub;
        this.barStyleStub = barStyleStub;
        this.celebrationView = celebrationView;
        this.videoView = videoView;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
