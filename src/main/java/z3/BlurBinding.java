// View binding of a labelled item (TaskDispatcher).
package z3;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BlurBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View view;
    public final TextView label;

    public BlurBinding(ConstraintLayout root, View view, TextView label) {
        this.root = root;
        this.view = view;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
