// View binding of the festival edit dialog (DialogClickListener).
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.wheelpicker.WheelPicker;

public final class FestivalEditBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View panel;
    public final TextView title;
    public final View firstExtra;
    public final View secondExtra;
    public final View thirdExtra;
    public final View timeContainer;
    public final View divider;
    public final View extraButton;
    public final EditText messageInput;
    public final WheelPicker hourPicker;
    public final WheelPicker minutePicker;
    public final View closeButton;
    public final View saveButton;

    public FestivalEditBinding(ConstraintLayout root, View panel, TextView title, View firstExtra, View secondExtra, View thirdExtra, View timeContainer, View divider, View extraButton, EditText messageInput, WheelPicker hourPicker, WheelPicker minutePicker, View closeButton, View saveButton) {
        this.root = root;
        this.panel = panel;
        this.title = title;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.timeContainer = timeContainer;
        this.divider = divider;
        this.extraButton = extraButton;
        this.messageInput = messageInput;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
