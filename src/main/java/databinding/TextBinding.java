// View binding of a dialog with one text input.
package databinding;

import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText input;

    public TextBinding(ConstraintLayout rootView, EditText input) {
        this.rootView = rootView;
        this.input = input;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
