// View binding of the float video controls (panel CallbackAdapter).
package z3;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FloatVideoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View controls;
    public final TextView tvValue;

    public FloatVideoBinding(ConstraintLayout root, View controls, TextView tvValue) {
        this.root = root;
        this.controls = controls;
        this.tvValue = tvValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
