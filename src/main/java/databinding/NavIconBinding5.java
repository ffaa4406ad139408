// View binding of the plain nav icon item (layout nav_plain_icon), inflated by NavIconViewHolder.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;

public final class NavIconBinding5 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;

    private NavIconBinding5(ConstraintLayout rootView, ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NavIconBinding5 inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.nav_plain_icon, parent, false);
        ImageView icon = ViewBindings.findChildViewById(root, R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.icon));
        }
        return new NavIconBinding5((ConstraintLayout) root, icon);
    }
}
