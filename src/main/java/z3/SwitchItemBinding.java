// View binding of a colour setting item: its colour picker (TaskDispatcher resets it).
package z3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.DsColorPickerView;

public final class SwitchItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final DsColorPickerView colorPicker;

    public SwitchItemBinding(ConstraintLayout rootView, DsColorPickerView colorPicker) {
        this.rootView = rootView;
        this.colorPicker = colorPicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
