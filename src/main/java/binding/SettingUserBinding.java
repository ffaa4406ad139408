// View binding of the user row of the settings: the avatar.
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.RoundedImageView;

public final class SettingUserBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RoundedImageView avatar;

    public SettingUserBinding(ConstraintLayout rootView, RoundedImageView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
