// View binding of an edit window (DispatchTask, ClickHandler).
package binding;

import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText input;

    public EditHolder(ConstraintLayout root, EditText input) {
        this.root = root;
        this.input = input;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
