// View binding of FloatIconGridDialog (layout dialog_icon_grid): a bare column the dialog fills in code.
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.priroria.desktop.R;

public final class IconGridBinding implements ViewBinding {
    public final LinearLayout rootView;

    public IconGridBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IconGridBinding inflate(LayoutInflater inflater) {
        return new IconGridBinding((LinearLayout) inflater.inflate(R.layout.dialog_icon_grid, null, false));
    }
}
