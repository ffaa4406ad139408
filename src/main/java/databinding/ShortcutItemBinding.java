// View binding of one shortcut in the shortcuts card (layout shortcut_item), bound by ShortcutCardViewHolder.
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.priroria.desktop.view.MiSansTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;

public final class ShortcutItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final MiSansTextView title;

    private ShortcutItemBinding(LinearLayout rootView, ImageView icon, MiSansTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ShortcutItemBinding bind(View root) {
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(root, id);
        if (icon != null) {
            id = R.id.title;
            MiSansTextView title = ViewBindings.findChildViewById(root, id);
            if (title != null) {
                return new ShortcutItemBinding((LinearLayout) root, icon, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    public LinearLayout getItemRoot() {
        return rootView;
    }

    public TextView getLabel() {
        return title;
    }
}
