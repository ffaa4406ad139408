// View binding of a linkage card: the card view whose clicks BarItemClickListener handles.
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LinkageHost implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View cardView;

    public LinkageHost(ConstraintLayout rootView, View cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
