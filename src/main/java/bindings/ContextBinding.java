// View binding of the time-wallpaper picker dialog (layout 2131558546), built by hand by TimeWallpaperPickerDialog.
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priroria.desktop.view.MiSansTextView;

public final class ContextBinding implements ViewBinding {
    public final LinearLayout a;
    public final ImageView b;
    public final ImageView c;
    public final LinearLayout d;
    public final RecyclerView e;
    public final MiSansTextView f;
    public final MiSansTextView g;

    public ContextBinding(LinearLayout a, ImageView b, ImageView c, LinearLayout d, RecyclerView e,
                          MiSansTextView f, MiSansTextView g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public LinearLayout getRoot() {
        return a;
    }
}
