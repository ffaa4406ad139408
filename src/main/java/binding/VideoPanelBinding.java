// View binding of the video panel: progress slider and container.
package binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import sliders.SliderView;

public final class VideoPanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SliderView slider;
    public final View container;

    public VideoPanelBinding(ConstraintLayout rootView, SliderView slider, View container) {
        this.rootView = rootView;
        this.slider = slider;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
