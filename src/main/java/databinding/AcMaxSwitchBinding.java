// View binding of the AC max switch nav item (layout 2131558709), built by hand in AcMaxSwitchViewHolder.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AcMaxSwitchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;

    public AcMaxSwitchBinding(ConstraintLayout rootView, ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
