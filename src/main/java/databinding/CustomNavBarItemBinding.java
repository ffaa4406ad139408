// View binding of an item of the custom nav bar list (layout custom_nav_bar_item), inflated by CustomNavBarAdapter:
// the clickable container, the item's icon and its title.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priroria.desktop.R;

public final class CustomNavBarItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout container;
    public final TextView title;
    public final ImageView icon;

    public CustomNavBarItemBinding(FrameLayout rootView, LinearLayout container, TextView title, ImageView icon) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CustomNavBarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_nav_bar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomNavBarItemBinding bind(View root) {
        return new CustomNavBarItemBinding((FrameLayout) root, required(root, R.id.container), required(root, R.id.title),
                required(root, R.id.icon));
    }

    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
