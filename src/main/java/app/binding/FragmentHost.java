// View binding of a bar item with its delete badge (BarItemDeleteListener).
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHost implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View cardView;

    public FragmentHost(ConstraintLayout rootView, View cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
