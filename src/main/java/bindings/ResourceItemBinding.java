// View binding of one custom time-wallpaper resource row (layout 2131558633), built by hand by TimeWallpaperPickerDialog.
package bindings;

import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priroria.desktop.view.MiSansTextView;
import com.priroria.desktop.view.RoundedImageView;

public final class ResourceItemBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final MiSansTextView b;
    public final CheckBox c;
    public final ConstraintLayout d;
    public final RoundedImageView e;
    public final MiSansTextView f;

    public ResourceItemBinding(ConstraintLayout a, MiSansTextView b, CheckBox c, ConstraintLayout d,
                               RoundedImageView e, MiSansTextView f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public ConstraintLayout getRoot() {
        return a;
    }
}
