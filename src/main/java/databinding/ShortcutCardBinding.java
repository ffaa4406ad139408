// View binding of the automation shortcuts desktop card (layout custom_desktop_shortcuts_card), bound by ShortcutCardViewHolder.
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;

public final class ShortcutCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView title;
    public final LinearLayout shortcutList;
    public final FrameLayout container;

    private ShortcutCardBinding(LinearLayout rootView, ImageView icon, TextView title, LinearLayout shortcutList,
                                FrameLayout container) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.shortcutList = shortcutList;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ShortcutCardBinding bind(View root) {
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(root, id);
        if (icon != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(root, id);
            if (title != null) {
                id = R.id.shortcut_list;
                LinearLayout shortcutList = ViewBindings.findChildViewById(root, id);
                if (shortcutList != null) {
                    id = R.id.container;
                    FrameLayout container = ViewBindings.findChildViewById(root, id);
                    if (container != null) {
                        return new ShortcutCardBinding((LinearLayout) root, icon, title, shortcutList, container);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
