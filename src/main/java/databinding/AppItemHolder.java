// View binding of an app item with its input (UiActionRunnable).
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AppItemHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final View container;
    public final View itemLayout;
    public final EditText inputEdit;
    public final TextView confirmButton;

    public AppItemHolder(ConstraintLayout root, View container, View itemLayout, EditText inputEdit, TextView confirmButton) {
        this.root = root;
        this.container = container;
        this.itemLayout = itemLayout;
        this.inputEdit = inputEdit;
        this.confirmButton = confirmButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
