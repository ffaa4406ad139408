// View binding of the time-range dialog: start and end hour and minute wheels.
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.wheelpicker.WheelPicker;

public final class TimeRangeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final WheelPicker startHour;
    public final WheelPicker startMinute;
    public final WheelPicker endHour;
    public final WheelPicker endMinute;

    public TimeRangeBinding(ConstraintLayout rootView, WheelPicker startHour, WheelPicker startMinute, WheelPicker endHour, WheelPicker endMinute) {
        this.rootView = rootView;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
