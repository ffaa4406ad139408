// View binding of FloatSettingsDialog (layout 2131558xxx), built by hand by its BindingInflater.
package databinding;

import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.bitvale.switcher.SwitcherX;
import com.priroria.desktop.view.ConfigSliderView;
import com.priroria.desktop.view.MiSansTextView;

public final class DialogViews implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout dialogRoot;
    public final ConfigSliderView sliderAlpha;
    public final ConfigSliderView sliderLeftMargin;
    public final ConfigSliderView sliderLocateDialog;
    public final ConfigSliderView sliderRightMargin;
    public final ConfigSliderView sliderVerticalMargin;
    public final LinearLayout hideNavLayout;
    public final SwitcherX swHideNavBarWriteCache;
    public final MiSansTextView tvSettings;
    public final MiSansTextView tvTip;
    public final MiSansTextView tvTitle;

    public DialogViews(ConstraintLayout root, ConstraintLayout dialogRoot, ConfigSliderView sliderAlpha, ConfigSliderView sliderLeftMargin, ConfigSliderView sliderLocateDialog, ConfigSliderView sliderRightMargin, ConfigSliderView sliderVerticalMargin, LinearLayout hideNavLayout, SwitcherX swHideNavBarWriteCache, MiSansTextView tvSettings, MiSansTextView tvTip, MiSansTextView tvTitle) {
        this.root = root;
        this.dialogRoot = dialogRoot;
        this.sliderAlpha = sliderAlpha;
        this.sliderLeftMargin = sliderLeftMargin;
        this.sliderLocateDialog = sliderLocateDialog;
        this.sliderRightMargin = sliderRightMargin;
        this.sliderVerticalMargin = sliderVerticalMargin;
        this.hideNavLayout = hideNavLayout;
        this.swHideNavBarWriteCache = swHideNavBarWriteCache;
        this.tvSettings = tvSettings;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
