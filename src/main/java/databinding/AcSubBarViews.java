// View binding of the sub AC nav item that HolderUpdateRunnable/HolderNotifyRunnable refresh.
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AcSubBarViews implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View view;

    public AcSubBarViews(ConstraintLayout rootView, View view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
