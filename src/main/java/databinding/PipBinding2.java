// View binding of the picture-in-picture start page (PipStartFragment builds it by hand from its layout).
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.lihang.ShadowLayout;
import com.priroria.desktop.view.RoundedImageView;

public final class PipBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout panelContainer;
    public final FrameLayout panelB;
    public final FrameLayout pipContainerB;
    public final FrameLayout overlayB;
    public final FrameLayout backgroundB;
    public final FrameLayout panelC;
    public final FrameLayout pipContainerC;
    public final FrameLayout overlayC;
    public final FrameLayout backgroundC;
    public final ImageView appButtonB;
    public final RoundedImageView appIconB;
    public final RoundedImageView previewIconB;
    public final ImageView appButtonC;
    public final RoundedImageView appIconC;
    public final RoundedImageView previewIconC;
    public final ImageView handleFirst;
    public final ImageView handleSecond;
    public final LinearLayout indicator;
    public final ShadowLayout shadowB;
    public final ShadowLayout shadowC;
    public final ViewPager2 pager;
    public final FrameLayout primaryContainer;
    public final FrameLayout secondaryContainer;
    public final FrameLayout primaryView;
    public final FrameLayout secondaryView;

    public PipBinding2(ConstraintLayout rootView, ConstraintLayout panelContainer, FrameLayout panelB,
                       FrameLayout pipContainerB, FrameLayout overlayB, FrameLayout backgroundB, FrameLayout panelC,
                       FrameLayout pipContainerC, FrameLayout overlayC, FrameLayout backgroundC, ImageView appButtonB,
                       RoundedImageView appIconB, RoundedImageView previewIconB, ImageView appButtonC,
                       RoundedImageView appIconC, RoundedImageView previewIconC, ImageView handleFirst,
                       ImageView handleSecond, LinearLayout indicator, ShadowLayout shadowB, ShadowLayout shadowC,
                       ViewPager2 pager) {
        this.rootView = rootView;
        this.panelContainer = panelContainer;
        this.panelB = panelB;
        this.pipContainerB = pipContainerB;
        this.overlayB = overlayB;
        this.backgroundB = backgroundB;
        this.panelC = panelC;
        this.pipContainerC = pipContainerC;
        this.overlayC = overlayC;
        this.backgroundC = backgroundC;
        this.appButtonB = appButtonB;
        this.appIconB = appIconB;
        this.previewIconB = previewIconB;
        this.appButtonC = appButtonC;
        this.appIconC = appIconC;
        this.previewIconC = previewIconC;
        this.handleFirst = handleFirst;
        this.handleSecond = handleSecond;
        this.indicator = indicator;
        this.shadowB = shadowB;
        this.shadowC = shadowC;
        this.pager = pager;
        this.primaryContainer = pipContainerB;
        this.secondaryContainer = pipContainerC;
        this.primaryView = panelB;
        this.secondaryView = panelC;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
