// View binding of an app row with a check box.
package databinding;

import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectAppBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CheckBox checkBox;

    public ItemSelectAppBinding(ConstraintLayout rootView, CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
