// View binding of an image item.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;

    public ImageItemBinding(ConstraintLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
