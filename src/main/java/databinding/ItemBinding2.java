// View binding of GridSizeDialog: title, the two labels, six sliders and the action button.
package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.ConfigSliderView;
import com.priroria.desktop.view.MiSansTextView;

public final class ItemBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView labelLeft;
    public final TextView labelRight;
    public final ConfigSliderView sliderA;
    public final ConfigSliderView sliderB;
    public final ConfigSliderView sliderC;
    public final ConfigSliderView sliderD;
    public final ConfigSliderView sliderE;
    public final ConfigSliderView sliderF;
    public final MiSansTextView actionButton;

    public ItemBinding2(ConstraintLayout root, TextView titleView, TextView labelLeft, TextView labelRight,
                        ConfigSliderView sliderA, ConfigSliderView sliderB, ConfigSliderView sliderC,
                        ConfigSliderView sliderD, ConfigSliderView sliderE, ConfigSliderView sliderF,
                        MiSansTextView actionButton) {
        this.root = root;
        this.titleView = titleView;
        this.labelLeft = labelLeft;
        this.labelRight = labelRight;
        this.sliderA = sliderA;
        this.sliderB = sliderB;
        this.sliderC = sliderC;
        this.sliderD = sliderD;
        this.sliderE = sliderE;
        this.sliderF = sliderF;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
