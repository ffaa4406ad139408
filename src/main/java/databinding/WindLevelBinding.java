// View binding of the wind-level nav item: its container and the tip shown after a click.
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WindLevelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View container;
    public final View tipView;

    public WindLevelBinding(ConstraintLayout rootView, View container, View tipView) {
        this.rootView = rootView;
        this.container = container;
        this.tipView = tipView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
