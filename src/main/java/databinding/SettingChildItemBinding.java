// View binding of a setting child item (layout setting_child_item): clickable body with title, tips and hint icon, and a button.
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

public final class SettingChildItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentView;
    public final TextView actionView;
    public final TextView title;
    public final TextView tips;
    public final ImageView hintView;

    public SettingChildItemBinding(ConstraintLayout rootView, ConstraintLayout contentView, TextView actionView,
                                   TextView title, TextView tips, ImageView hintView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.actionView = actionView;
        this.title = title;
        this.tips = tips;
        this.hintView = hintView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingChildItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingChildItemBinding bind(View root) {
        return new SettingChildItemBinding((ConstraintLayout) root,
                required(root, R.id.contentView), required(root, R.id.actionView), required(root, R.id.title),
                required(root, R.id.tips), required(root, R.id.hintView));
    }

    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
