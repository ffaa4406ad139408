// View binding of the main screen (layout activity_main), built by hand from the views MainActivity finds.
package databinding;

import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.priroria.desktop.R;
import com.priroria.desktop.view.SpecialDateCelebrationView;
import com.priroria.desktop.view.lyrics.FullscreenGlowLyricsView;

import eightbitlab.com.blurview.BlurTarget;

public final class ActivityMainBinding extends PlayerBinding {
    public final FrameLayout contentContainer;
    /** The desktop content, as the header slide names it. */
    public final FrameLayout headerContainer;
    public final FullscreenGlowLyricsView lyricsView;
    public final ViewStub panelStub;
    public final ConstraintLayout rootLayout;
    public final ViewStub profileStub;
    public final ViewStub barStyleStub;
    public final SpecialDateCelebrationView celebrationView;

    public ActivityMainBinding(ConstraintLayout rootView, BlurTarget blurTarget, FrameLayout contentContainer,
                               FullscreenGlowLyricsView lyricsView, ViewStub panelStub, ImageView imageView,
                               ImageView snapshotView, ConstraintLayout rootLayout, ViewStub profileStub,
                               ViewStub barStyleStub, SpecialDateCelebrationView celebrationView,
                               StyledPlayerView videoView, ViewPager2 viewPager) {
        // the wallpaper views: the still image is also the preview the bars copy, the blurred copy lies over it
        super(rootView, videoView, viewPager, imageView, rootView.findViewById(R.id.wallpaper_blur), blurTarget, imageView,
                snapshotView, null, null);
        this.contentContainer = contentContainer;
        this.headerContainer = contentContainer;
        this.lyricsView = lyricsView;
        this.panelStub = panelStub;
        this.rootLayout = rootLayout;
        this.profileStub = profileStub;
        this.barStyleStub = barStyleStub;
        this.celebrationView = celebrationView;
    }
}
