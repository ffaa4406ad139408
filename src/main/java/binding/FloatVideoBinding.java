// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class FloatVideoBinding implements ViewBinding {
    public final View rootView;

    public FloatVideoBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
