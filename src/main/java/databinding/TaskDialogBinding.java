// View binding of the task dialog.
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TaskDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public TaskDialogBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
