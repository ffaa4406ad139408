// View binding of the bottom sheet dialogs VariableSheet and OperatorPickerDialog (layout dialog_variable_sheet); only its root is used.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.R;

public final class DesktopCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public DesktopCardBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DesktopCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DesktopCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_variable_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DesktopCardBinding bind(View root) {
        return new DesktopCardBinding((ConstraintLayout) root);
    }
}
