// View binding of the trunk nav item: its icon.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TrunkBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;

    public TrunkBinding(ConstraintLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
