// View binding of the update dialog (UpdateDialogCallback).
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChromeClient implements ViewBinding {
    public final ConstraintLayout root;

    public ChromeClient(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
