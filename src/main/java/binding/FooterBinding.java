// View binding of the footer nav item that ItemClickListener posts on and opens.
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;

    public FooterBinding(ConstraintLayout rootView, ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
