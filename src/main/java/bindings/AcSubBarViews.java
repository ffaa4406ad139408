// Views of the sub AC temperature nav item that AcSubControlClickListener dispatches on.
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AcSubBarViews implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View toggle;
    public final View tempDown;
    public final View tempUp;

    public AcSubBarViews(ConstraintLayout rootView, View toggle, View tempDown, View tempUp) {
        this.rootView = rootView;
        this.toggle = toggle;
        this.tempDown = tempDown;
        this.tempUp = tempUp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
