// Views of the AC temperature nav item that AcControlClickListener and AcSubControlClickListenerAlt dispatch on.
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AcBarViews implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View toggle;
    public final View tempDown;
    public final View tempUp;

    public AcBarViews(ConstraintLayout rootView, View toggle, View tempDown, View tempUp) {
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
