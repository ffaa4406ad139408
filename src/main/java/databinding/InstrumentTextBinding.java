// View binding of a text instrument: its label.
package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InstrumentTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView label;

    public InstrumentTextBinding(ConstraintLayout rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
