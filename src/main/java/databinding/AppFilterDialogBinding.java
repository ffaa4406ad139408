// View binding of an app filter dialog (its count text); no code builds or reads it.
package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AppFilterDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView countText;

    public AppFilterDialogBinding(ConstraintLayout root, TextView countText) {
        this.root = root;
        this.countText = countText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
