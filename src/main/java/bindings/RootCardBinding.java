// View binding of a desktop card: the root whose attachment the query timeout checks.
package bindings;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class RootCardBinding implements ViewBinding {
    public final View root;

    public RootCardBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
