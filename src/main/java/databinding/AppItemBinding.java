// View binding of an app list item (ListenerDispatcher).
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AppItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View container;
    public final TextView titleView;

    public AppItemBinding(ConstraintLayout root, View container, TextView titleView) {
        this.root = root;
        this.container = container;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
