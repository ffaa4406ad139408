// View binding of the clipboard edit dialog (ClickListener).
package binding;

import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ClipEditBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText inputEdit;

    public ClipEditBinding(ConstraintLayout root, EditText inputEdit) {
        this.root = root;
        this.inputEdit = inputEdit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
