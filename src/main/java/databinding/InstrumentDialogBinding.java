// View binding of the instrument dialog (layout 2131558507), built by hand by InstrumentDialog.
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class InstrumentDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout background;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public InstrumentDialogBinding(ConstraintLayout rootView, ConstraintLayout background, ConstraintLayout rootLayout,
                                   RecyclerView recyclerView) {
        this.rootView = rootView;
        this.background = background;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
