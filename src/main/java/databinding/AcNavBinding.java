// View binding of the AC temperature nav item (layout ac_nav), built by hand in AcTemperatureNavViewHolder.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AcNavBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;

    public AcNavBinding(ConstraintLayout rootView, ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
