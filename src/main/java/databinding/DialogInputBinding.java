// View binding of the input dialog (adapter ActionClickListener).
package databinding;

import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogInputBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText editText;
    public final CompoundButton checkBox;

    public DialogInputBinding(ConstraintLayout root, EditText editText, CompoundButton checkBox) {
        this.root = root;
        this.editText = editText;
        this.checkBox = checkBox;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
