// View binding of DelayedActionDialog (layout dialog_delayed_action): the clickable root, holding an input box and its confirm button.
package z3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;

public final class EditHolder implements ViewBinding {
    public final FrameLayout rootView;
    public final View container;
    public final EditText inputEdit;
    public final TextView confirmButton;

    public EditHolder(FrameLayout rootView, View container, EditText inputEdit, TextView confirmButton) {
        this.rootView = rootView;
        this.container = container;
        this.inputEdit = inputEdit;
        this.confirmButton = confirmButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static EditHolder inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_delayed_action, null, false));
    }

    public static EditHolder bind(View root) {
        return new EditHolder((FrameLayout) root, required(root, R.id.container), required(root, R.id.inputEdit),
                required(root, R.id.confirmButton));
    }

    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
