// View binding of the web card: its close button.
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View closeButton;

    public WebCardBinding(ConstraintLayout rootView, View closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
