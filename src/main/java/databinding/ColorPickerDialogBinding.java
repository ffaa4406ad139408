// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ColorPickerDialogBinding implements ViewBinding {
    public final View rootView;

    public ColorPickerDialogBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
