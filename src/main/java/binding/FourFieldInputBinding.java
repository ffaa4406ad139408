// View binding of the four-field input dialog (DialogClickListener).
package binding;

import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FourFieldInputBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;

    public FourFieldInputBinding(ConstraintLayout root, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput) {
        this.root = root;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
