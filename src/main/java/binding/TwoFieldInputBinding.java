// View binding of the two-field input dialog of StorageKeyDialog.
package binding;

import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoFieldInputBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText editText1;
    public final EditText editText2;

    public TwoFieldInputBinding(ConstraintLayout rootView, EditText editText1, EditText editText2) {
        this.rootView = rootView;
        this.editText1 = editText1;
        this.editText2 = editText2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
