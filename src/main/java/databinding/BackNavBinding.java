// View binding of the back nav item (BackClickListener).
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BackNavBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backView;

    public BackNavBinding(ConstraintLayout rootView, ImageView backView) {
        this.rootView = rootView;
        this.backView = backView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
