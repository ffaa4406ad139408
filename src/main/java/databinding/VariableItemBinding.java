// View binding of one VariableSheet list item (layout item_variable).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;

public final class VariableItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout itemLayout;
    public final TextView textView;

    public VariableItemBinding(LinearLayout rootView, LinearLayout itemLayout, TextView textView) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VariableItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_variable, parent, false);
        TextView textView = ViewBindings.findChildViewById(view, R.id.variable_text);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.variable_text));
        }
        LinearLayout root = (LinearLayout) view;
        return new VariableItemBinding(root, root, textView);
    }
}
