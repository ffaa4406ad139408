// View binding of a desktop card icon (TaskDispatcher).
package z3;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DesktopCardViews implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconView;

    public DesktopCardViews(ConstraintLayout root, ImageView iconView) {
        this.root = root;
        this.iconView = iconView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
