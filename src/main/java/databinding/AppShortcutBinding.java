// View binding of the app shortcut nav item (layout 2131558723), built by hand in AppShortcutHolder.
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.priroria.desktop.view.RoundedImageView;
import androidx.viewbinding.ViewBinding;

public final class AppShortcutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final RoundedImageView icon;

    public AppShortcutBinding(ConstraintLayout rootView, ConstraintLayout container, RoundedImageView icon) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
