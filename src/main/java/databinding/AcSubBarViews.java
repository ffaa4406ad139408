// View binding of the sub AC temperature nav item: AcSubControlClickListener dispatches on its buttons, HolderUpdateRunnable/HolderNotifyRunnable refresh its value view.
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AcSubBarViews implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View toggle;
    public final View tempDown;
    public final View tempUp;
    public final View view;

    public AcSubBarViews(ConstraintLayout rootView, View toggle, View tempDown, View tempUp, View view) {
        this.rootView = rootView;
        this.toggle = toggle;
        this.tempDown = tempDown;
        this.tempUp = tempUp;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
