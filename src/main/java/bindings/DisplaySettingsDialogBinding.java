// View binding of the display settings dialog (its confirm button, ActionClickListener).
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DisplaySettingsDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View confirmButton;

    public DisplaySettingsDialogBinding(ConstraintLayout rootView, View confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
