// View binding of the app item dialog (FloatDialogTask 5).
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AppItemDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View background;
    public final TextView titleText;
    public final RecyclerView recyclerView;

    public AppItemDialogBinding(ConstraintLayout root, View background, TextView titleText, RecyclerView recyclerView) {
        this.root = root;
        this.background = background;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
