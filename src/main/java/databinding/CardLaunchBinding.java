// View binding of a desktop card that launches the default app (TaskWrapper, FloatDialogTask 12); the icon card's
// DesktopCardBinding2 is one.
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public class CardLaunchBinding implements ViewBinding {
    public final View root;

    public CardLaunchBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
