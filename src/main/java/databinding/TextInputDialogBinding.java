// View binding of TextInputDialog: its input (DialogClickListener kind 22 reads it as editText).
package databinding;

import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextInputDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText input;

    public TextInputDialogBinding(ConstraintLayout rootView, EditText input) {
        this.rootView = rootView;
        this.input = input;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public EditText getEditText() {
        return input;
    }
}
