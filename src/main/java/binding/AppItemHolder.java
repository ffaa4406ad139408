// View binding of an app item (ClickHandler).
package binding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AppItemHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;

    public AppItemHolder(ConstraintLayout root, ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
