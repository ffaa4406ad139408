// View binding of one OperatorPickerDialog list item (layout item_operator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;

public final class OperatorItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView defaultBadge;
    public final ImageView actionView;

    public OperatorItemBinding(LinearLayout rootView, LinearLayout container, ImageView icon, TextView title,
                               TextView subtitle, TextView defaultBadge, ImageView actionView) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.defaultBadge = defaultBadge;
        this.actionView = actionView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OperatorItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_operator, parent, false);
        int id = R.id.operator_container;
        LinearLayout container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.operator_icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.operator_title;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.operator_subtitle;
                    TextView subtitle = ViewBindings.findChildViewById(view, id);
                    if (subtitle != null) {
                        id = R.id.operator_default_badge;
                        TextView defaultBadge = ViewBindings.findChildViewById(view, id);
                        if (defaultBadge != null) {
                            id = R.id.operator_action;
                            ImageView actionView = ViewBindings.findChildViewById(view, id);
                            if (actionView != null) {
                                return new OperatorItemBinding((LinearLayout) view, container, icon, title, subtitle,
                                        defaultBadge, actionView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
