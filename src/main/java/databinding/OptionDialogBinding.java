// View binding of OptionDialog (layout dialog_option): a bare column the dialog fills in code.
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.priroria.desktop.R;

public final class OptionDialogBinding implements ViewBinding {
    public final LinearLayout rootView;

    public OptionDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OptionDialogBinding inflate(LayoutInflater inflater) {
        return new OptionDialogBinding((LinearLayout) inflater.inflate(R.layout.dialog_option, null, false));
    }
}
