// View binding of the AC bar nav item as ItemClickListener sees it (the item container it posts on).
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AcBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;

    public AcBarBinding(ConstraintLayout rootView, ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
