// View binding of the text dialogs that save one input.
package binding;

import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextSaveBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText input;

    public TextSaveBinding(ConstraintLayout rootView, EditText input) {
        this.rootView = rootView;
        this.input = input;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
