// View binding of a task item whose value is typed in (TaskInputViewHolder): the value text.
package binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TaskInputItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView valueText;

    public TaskInputItemBinding(ConstraintLayout rootView, TextView valueText) {
        this.rootView = rootView;
        this.valueText = valueText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
