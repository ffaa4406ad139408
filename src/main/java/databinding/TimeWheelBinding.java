// View binding of the time-range dialog (settings export schedule): titles, start and end hour and minute wheels, cancel and confirm. DialogClickListener kind 27 reads its wheels.
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.wheelpicker.WheelPicker;

public final class TimeWheelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleStart;
    public final TextView titleMiddle;
    public final TextView titleEnd;
    public final WheelPicker startHour;
    public final WheelPicker startMinute;
    public final WheelPicker endHour;
    public final WheelPicker endMinute;
    public final View cancelButton;
    public final View confirmButton;

    public TimeWheelBinding(ConstraintLayout root, TextView titleStart, TextView titleMiddle, TextView titleEnd,
                            WheelPicker startHour, WheelPicker startMinute, WheelPicker endHour, WheelPicker endMinute,
                            View cancelButton, View confirmButton) {
        this.root = root;
        this.titleStart = titleStart;
        this.titleMiddle = titleMiddle;
        this.titleEnd = titleEnd;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
