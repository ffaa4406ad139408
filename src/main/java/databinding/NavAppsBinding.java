// View binding of the apps nav item: its icon.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NavAppsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;

    public NavAppsBinding(ConstraintLayout rootView, ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
