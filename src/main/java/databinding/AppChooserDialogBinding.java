// View binding of AppChooserDialog (DeferredAction).
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AppChooserDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView appList;

    public AppChooserDialogBinding(ConstraintLayout root, RecyclerView appList) {
        this.root = root;
        this.appList = appList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
