// View binding of TipDialog (layout dialog_tip).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;

public final class TipDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView confirmButton;

    public TipDialogBinding(LinearLayout rootView, LinearLayout container, TextView titleView, TextView messageView,
                            TextView confirmButton) {
        this.rootView = rootView;
        this.container = container;
        this.titleView = titleView;
        this.messageView = messageView;
        this.confirmButton = confirmButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TipDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_tip, null, false);
        int id = R.id.tip_title;
        TextView titleView = ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = R.id.tip_message;
            TextView messageView = ViewBindings.findChildViewById(view, id);
            if (messageView != null) {
                id = R.id.tip_confirm;
                TextView confirmButton = ViewBindings.findChildViewById(view, id);
                if (confirmButton != null) {
                    LinearLayout root = (LinearLayout) view;
                    return new TipDialogBinding(root, root, titleView, messageView, confirmButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
