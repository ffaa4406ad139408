// View binding of a setting item with a value slider.
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import sliders.SliderView;

public final class SliderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SliderView valueSlider;

    public SliderBinding(ConstraintLayout rootView, SliderView valueSlider) {
        this.rootView = rootView;
        this.valueSlider = valueSlider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
