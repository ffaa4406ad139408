// View binding of a nav item with one view and an input.
package databinding;

import android.view.View;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NavBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View view;
    public final EditText input;

    public NavBinding(ConstraintLayout rootView, View view, EditText input) {
        this.rootView = rootView;
        this.view = view;
        this.input = input;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
