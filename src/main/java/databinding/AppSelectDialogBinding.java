// View binding of AppSelectDialog (DeferredAction).
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AppSelectDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView appList;
    public final TextView toggleButton;
    public final TextView actionButton;
    public final View closeButton;

    public AppSelectDialogBinding(ConstraintLayout root, RecyclerView appList, TextView toggleButton, TextView actionButton, View closeButton) {
        this.root = root;
        this.appList = appList;
        this.toggleButton = toggleButton;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
