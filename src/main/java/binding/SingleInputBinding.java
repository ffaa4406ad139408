// View binding of the one-input dialog of TextInputDialog.
package binding;

import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SingleInputBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText editText;

    public SingleInputBinding(ConstraintLayout rootView, EditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
