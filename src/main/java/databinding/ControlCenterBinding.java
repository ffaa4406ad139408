// View binding of the control center (AcSubViewHolder).
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ControlCenterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView topList;

    public ControlCenterBinding(ConstraintLayout root, RecyclerView topList) {
        this.root = root;
        this.topList = topList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
