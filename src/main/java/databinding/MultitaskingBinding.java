// View binding of the multitasking nav item: its icon.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultitaskingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;

    public MultitaskingBinding(ConstraintLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
