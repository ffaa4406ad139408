// View binding of the desktop widget panel (DesktopWidgetFragment builds it by hand from its layout).
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lihang.ShadowLayout;
import com.priroria.desktop.view.RoundedImageView;

public final class PanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final FrameLayout pipContainer;
    public final FrameLayout panelFrame;
    public final RoundedImageView coverImage;
    public final ShadowLayout shadowLayout;
    public final ImageView iconView;
    public final FrameLayout container;
    // as on the desktop page: the bar's icon opens the app sheet, the picture starts the chosen app
    public final ImageView toggleButton;
    public final RoundedImageView resetButton;

    public PanelBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, FrameLayout pipContainer,
                        FrameLayout panelFrame, RoundedImageView coverImage, ShadowLayout shadowLayout,
                        ImageView iconView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.pipContainer = pipContainer;
        this.panelFrame = panelFrame;
        this.coverImage = coverImage;
        this.shadowLayout = shadowLayout;
        this.iconView = iconView;
        this.container = pipContainer;
        this.toggleButton = iconView;
        this.resetButton = coverImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ImageView getImageView() {
        return iconView;
    }
}
