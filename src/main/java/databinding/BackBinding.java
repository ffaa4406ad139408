// View binding of the back nav item (NavActionRunnable).
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;

    public BackBinding(ConstraintLayout root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
