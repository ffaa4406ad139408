// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ClipEditBinding implements ViewBinding {
    public final View rootView;

    public ClipEditBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
