// View binding of a desktop card; nothing builds it: DesktopCardLongClickListener takes binding.DesktopCardViews.
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.RoundedImageView;

public final class DesktopCardViews implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RoundedImageView icon;

    public DesktopCardViews(ConstraintLayout rootView, RoundedImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
