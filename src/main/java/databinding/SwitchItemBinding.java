// View binding of a setting child item with a switch (layout setting_child_switch_item): title, tips and switch.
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

public final class SwitchItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final TextView tips;
    public final SwitcherX switcher;

    public SwitchItemBinding(ConstraintLayout rootView, TextView title, TextView tips, SwitcherX switcher) {
        this.rootView = rootView;
        this.title = title;
        this.tips = tips;
        this.switcher = switcher;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SwitchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_child_switch_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SwitchItemBinding bind(View root) {
        return new SwitchItemBinding((ConstraintLayout) root, required(root, R.id.title), required(root, R.id.tips),
                required(root, R.id.switcher));
    }

    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
