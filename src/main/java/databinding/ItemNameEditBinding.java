// View binding of one name input of NameEditDialog.
package databinding;

import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemNameEditBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText editText;

    public ItemNameEditBinding(ConstraintLayout rootView, EditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
