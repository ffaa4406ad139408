// View binding of a desktop card that launches an activity (TaskWrapper, FloatDialogTask 16).
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class CardActivityBinding implements ViewBinding {
    public final View root;
    public final View button;

    public CardActivityBinding(View root, View button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
