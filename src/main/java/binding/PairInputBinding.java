// View binding of the two-input share dialog.
package binding;

import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PairInputBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText firstInput;
    public final EditText secondInput;

    public PairInputBinding(ConstraintLayout rootView, EditText firstInput, EditText secondInput) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
