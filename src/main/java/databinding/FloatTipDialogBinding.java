// View binding of TipDialog2 (layout dialog_float_tip).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;

public final class FloatTipDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout mContentLayout;
    public final TextView tipText;
    public final TextView tableText;
    public final TextView sourceText;
    public final TextView btnConfirm;

    public FloatTipDialogBinding(LinearLayout rootView, LinearLayout mContentLayout, TextView tipText,
                                 TextView tableText, TextView sourceText, TextView btnConfirm) {
        this.rootView = rootView;
        this.mContentLayout = mContentLayout;
        this.tipText = tipText;
        this.tableText = tableText;
        this.sourceText = sourceText;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FloatTipDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_float_tip, null, false);
        int id = R.id.float_tip_title;
        TextView tipText = ViewBindings.findChildViewById(view, id);
        if (tipText != null) {
            id = R.id.float_tip_table;
            TextView tableText = ViewBindings.findChildViewById(view, id);
            if (tableText != null) {
                id = R.id.float_tip_source;
                TextView sourceText = ViewBindings.findChildViewById(view, id);
                if (sourceText != null) {
                    id = R.id.float_tip_confirm;
                    TextView btnConfirm = ViewBindings.findChildViewById(view, id);
                    if (btnConfirm != null) {
                        LinearLayout root = (LinearLayout) view;
                        return new FloatTipDialogBinding(root, root, tipText, tableText, sourceText, btnConfirm);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
