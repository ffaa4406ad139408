// View binding of a task item whose value is picked from a list (TaskNameViewHolder): the value text.
package binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TaskNameItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView valueText;

    public TaskNameItemBinding(ConstraintLayout rootView, TextView valueText) {
        this.rootView = rootView;
        this.valueText = valueText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
