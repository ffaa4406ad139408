// View binding of the bar list (CardRepository).
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BarViewHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public BarViewHolder(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
