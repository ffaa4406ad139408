// View binding of RebootConfirmDialog (layout dialog_reboot_confirm).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;

public final class RebootConfirmBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout dialogLayout;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView extraView;
    public final TextView actionView;

    public RebootConfirmBinding(ConstraintLayout rootView, ConstraintLayout dialogLayout, TextView titleText,
                                TextView messageText, TextView extraView, TextView actionView) {
        this.rootView = rootView;
        this.dialogLayout = dialogLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.extraView = extraView;
        this.actionView = actionView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RebootConfirmBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_reboot_confirm, null, false);
        int id = R.id.reboot_title;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.reboot_message;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText != null) {
                id = R.id.reboot_shutdown;
                TextView extraView = ViewBindings.findChildViewById(view, id);
                if (extraView != null) {
                    id = R.id.reboot_action;
                    TextView actionView = ViewBindings.findChildViewById(view, id);
                    if (actionView != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        return new RebootConfirmBinding(root, root, titleText, messageText, extraView, actionView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
