// View binding of the desktop page (layout 2131558606), built by hand by DesktopFragment; its click helpers share it.
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.lihang.ShadowLayout;
import com.priroria.desktop.view.RoundedImageView;

public final class DesktopBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final FrameLayout firstPanel;
    public final FrameLayout firstPanelFrame;
    public final FrameLayout secondPanel;
    public final FrameLayout pipContainer;
    public final FrameLayout secondPanelFrame;
    public final FrameLayout dividerButton;
    public final RoundedImageView themeImage;
    public final ImageView overlayImage;
    public final ShadowLayout shadowBar;
    public final ImageView actionImage;
    public final ViewPager2 pager;

    public DesktopBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, FrameLayout firstPanel, FrameLayout firstPanelFrame, FrameLayout secondPanel, FrameLayout pipContainer, FrameLayout secondPanelFrame, FrameLayout dividerButton, RoundedImageView themeImage, ImageView overlayImage, ShadowLayout shadowBar, ImageView actionImage, ViewPager2 pager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstPanel = firstPanel;
        this.firstPanelFrame = firstPanelFrame;
        this.secondPanel = secondPanel;
        this.pipContainer = pipContainer;
        this.secondPanelFrame = secondPanelFrame;
        this.dividerButton = dividerButton;
        this.themeImage = themeImage;
        this.overlayImage = overlayImage;
        this.shadowBar = shadowBar;
        this.actionImage = actionImage;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
