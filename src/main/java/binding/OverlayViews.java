// Views of the desktop overlay whose container is shown or hidden with the overlay setting.
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OverlayViews implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;

    public OverlayViews(ConstraintLayout rootView, ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
