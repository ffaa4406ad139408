// View binding of the user row of the account window: the avatar, in a row that SettingHolder puts its buttons in.
package binding;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.RoundedImageView;

public final class SettingUserBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RoundedImageView avatar;

    public SettingUserBinding(LinearLayout rootView, RoundedImageView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
