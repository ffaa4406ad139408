// View binding of a setting row with a title and a switch (layout setting_item_switch), inflated by the control
// centre and desktop state card adapters. The switch listeners read the row's context from its switch (contentView).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bitvale.switcher.SwitcherX;
import com.priroria.desktop.R;

public final class SettingItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout layout;
    public final TextView title;
    public final SwitcherX switcher;

    public SettingItemBinding(ConstraintLayout rootView, ConstraintLayout layout, TextView title, SwitcherX switcher) {
        this.rootView = rootView;
        this.layout = layout;
        this.title = title;
        this.switcher = switcher;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public View getContentView() {
        return switcher;
    }

    public View getActionView() {
        return rootView;
    }

    public static SettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.setting_item_switch, parent, false);
        int id = R.id.setting_item_title;
        TextView title = ViewBindings.findChildViewById(root, id);
        if (title != null) {
            id = R.id.setting_item_switcher;
            SwitcherX switcher = ViewBindings.findChildViewById(root, id);
            if (switcher != null) {
                ConstraintLayout layout = (ConstraintLayout) root;
                return new SettingItemBinding(layout, layout, title, switcher);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
