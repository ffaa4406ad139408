// View binding of the desktop card text that ShowHintAction/ShowMessageRunnable write to.
package bindings;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardViewHolder2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView view;

    public CardViewHolder2(ConstraintLayout rootView, TextView view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
