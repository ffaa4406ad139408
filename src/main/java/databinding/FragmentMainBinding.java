// View binding of the main float panel (FloatTouchListener).
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View anchor;
    public final View handle;
    public final View panel;

    public FragmentMainBinding(ConstraintLayout root, View anchor, View handle, View panel) {
        this.root = root;
        this.anchor = anchor;
        this.handle = handle;
        this.panel = panel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
