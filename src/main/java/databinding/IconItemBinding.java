// View binding of an icon item.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;

    public IconItemBinding(ConstraintLayout rootView, ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
