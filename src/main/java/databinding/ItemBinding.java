// View binding of an app item: icon and name.
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconView;
    public final TextView nameView;

    public ItemBinding(ConstraintLayout rootView, ImageView iconView, TextView nameView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.nameView = nameView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
