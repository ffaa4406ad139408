// View binding of FloatMenuHost (FloatDialogTask 7).
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FloatMenuHostBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View background;
    public final TextView title;
    public final TextView subtitle;
    public final RecyclerView recyclerView;
    public final View confirmButton;
    public final View cancelButton;

    public FloatMenuHostBinding(ConstraintLayout root, View background, TextView title, TextView subtitle, RecyclerView recyclerView, View confirmButton, View cancelButton) {
        this.root = root;
        this.background = background;
        this.title = title;
        this.subtitle = subtitle;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
