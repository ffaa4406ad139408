// View binding of the schedule settings dialog: confirm button and two toggles.
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.bitvale.switcher.SwitcherX;

public final class ScheduleSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View confirmButton;
    public final SwitcherX primaryToggle;
    public final SwitcherX secondaryToggle;

    public ScheduleSettingsBinding(ConstraintLayout rootView, View confirmButton, SwitcherX primaryToggle,
                                   SwitcherX secondaryToggle) {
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
