// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class BlurItemBinding implements ViewBinding {
    public final View rootView;

    public BlurItemBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
