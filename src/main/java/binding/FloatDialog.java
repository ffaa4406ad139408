// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class FloatDialog implements ViewBinding {
    public final View rootView;

    public FloatDialog(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
