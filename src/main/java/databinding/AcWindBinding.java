// View binding of the AC wind nav item (layout ac_wind), built by hand in AcWindViewHolder.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AcWindBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final ConstraintLayout b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    /** The item's icon, loaded with the current wind mode: the mode view (e). */
    public final ImageView imageView;

    public AcWindBinding(ConstraintLayout a, ConstraintLayout b, ImageView c, ImageView d, ImageView e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.imageView = e;
    }

    @Override
    public ConstraintLayout getRoot() {
        return a;
    }
}
