// View binding of the app-launch nav item (NavActionRunnable).
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AppLaunchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;

    public AppLaunchBinding(ConstraintLayout root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
