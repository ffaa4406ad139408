// View binding with an input field (ClickHandler).
package binding;

import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AppState implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText input;

    public AppState(ConstraintLayout root, EditText input) {
        this.root = root;
        this.input = input;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
