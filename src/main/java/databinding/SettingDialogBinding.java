// View binding of SettingDialog.
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;

    public SettingDialogBinding(ConstraintLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
