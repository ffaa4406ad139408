// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ColorPickerBinding implements ViewBinding {
    public final View rootView;

    public ColorPickerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
