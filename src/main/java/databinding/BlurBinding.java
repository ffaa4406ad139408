// View binding of a blurred card (NavItemClickListener).
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BlurBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View blurView;

    public BlurBinding(ConstraintLayout root, View blurView) {
        this.root = root;
        this.blurView = blurView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
