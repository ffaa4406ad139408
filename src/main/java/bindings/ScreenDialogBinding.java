// View binding of ScreenDialog: the spacing value view.
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.ConfigSliderView;

public final class ScreenDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConfigSliderView valueHolder;

    public ScreenDialogBinding(ConstraintLayout rootView, ConfigSliderView valueHolder) {
        this.rootView = rootView;
        this.valueHolder = valueHolder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
