// View binding of OpacityDialog: background, title, action icon and the item grid.
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class OpacityDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View background;
    public final TextView title;
    public final ImageView actionIcon;
    public final RecyclerView recyclerView;

    public OpacityDialogBinding(ConstraintLayout rootView, View background, TextView title, ImageView actionIcon,
                                RecyclerView recyclerView) {
        this.rootView = rootView;
        this.background = background;
        this.title = title;
        this.actionIcon = actionIcon;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
