// View binding of the AC switch nav item (layout ac_switch), built by hand in AcSwitchViewHolder.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AcSwitchBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final ImageView b;

    public AcSwitchBinding(ConstraintLayout a, ImageView b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public ConstraintLayout getRoot() {
        return a;
    }
}
