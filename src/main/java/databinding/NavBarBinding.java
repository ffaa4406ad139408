// View binding of a nav bar item with one view.
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NavBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View view;

    public NavBarBinding(ConstraintLayout rootView, View view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
