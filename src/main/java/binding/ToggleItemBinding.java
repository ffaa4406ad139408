// View binding of a wallpaper item with its toggle.
package binding;

import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToggleItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CheckBox toggle;

    public ToggleItemBinding(ConstraintLayout rootView, CheckBox toggle) {
        this.rootView = rootView;
        this.toggle = toggle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
