// View binding of the AC nav item: temperature down and up, the toggle, the action view and the view it refreshes; DispatchTask kind 22 shows the soft input on its input.
package databinding;

import android.view.View;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NavBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View view;
    public final View actionView;
    public final View toggleView;
    public final View tempUpView;
    public final View tempDownView;
    public final EditText input;

    public NavBinding(ConstraintLayout rootView, View view, View actionView, View toggleView, View tempUpView,
                      View tempDownView, EditText input) {
        this.rootView = rootView;
        this.view = view;
        this.actionView = actionView;
        this.toggleView = toggleView;
        this.tempUpView = tempUpView;
        this.tempDownView = tempDownView;
        this.input = input;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
