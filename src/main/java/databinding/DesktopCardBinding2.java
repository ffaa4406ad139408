// View binding of the icon-and-title desktop card (layout desktop_card_icon), inflated by DesktopCardViewHolder.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;

public final class DesktopCardBinding2 extends CardLaunchBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView title;

    private DesktopCardBinding2(ConstraintLayout rootView, ImageView icon, TextView title) {
        super(rootView);
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DesktopCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.desktop_card_icon, parent, false);
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(root, id);
        if (icon != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(root, id);
            if (title != null) {
                return new DesktopCardBinding2((ConstraintLayout) root, icon, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
