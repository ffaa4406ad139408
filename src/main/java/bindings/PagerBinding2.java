// View binding of the clock slideshow page (layout 2131558613), built by hand in ClockSlideshowFragment.
package bindings;

import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.priroria.desktop.view.MiSansTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.priroria.desktop.view.MiSansTextClock;

public final class PagerBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clockContainer;
    public final LinearLayout clockToggleBar;
    public final MiSansTextClock tvDate;
    public final MiSansTextView tvLabel;
    public final MiSansTextClock tvSeconds;
    public final MiSansTextClock tvTime;
    public final ViewPager2 imagePager;
    public final ViewPager2 pager;

    public PagerBinding2(ConstraintLayout rootView, ConstraintLayout clockContainer, LinearLayout clockToggleBar,
                         MiSansTextClock tvDate, MiSansTextView tvLabel, MiSansTextClock tvSeconds,
                         MiSansTextClock tvTime, ViewPager2 imagePager) {
        this.rootView = rootView;
        this.clockContainer = clockContainer;
        this.clockToggleBar = clockToggleBar;
        this.tvDate = tvDate;
        this.tvLabel = tvLabel;
        this.tvSeconds = tvSeconds;
        this.tvTime = tvTime;
        this.imagePager = imagePager;
        this.pager = imagePager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
