// View binding of the export dialog with time wheels.
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TimeWheelBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public TimeWheelBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
