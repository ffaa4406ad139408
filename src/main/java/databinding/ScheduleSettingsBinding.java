// View binding of the schedule settings dialog: confirm button and two toggles.
package databinding;

import android.view.View;
import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScheduleSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View confirmButton;
    public final CheckBox primaryToggle;
    public final CheckBox secondaryToggle;

    public ScheduleSettingsBinding(ConstraintLayout rootView, View confirmButton, CheckBox primaryToggle, CheckBox secondaryToggle) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.primaryToggle = primaryToggle;
        this.secondaryToggle = secondaryToggle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
