// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class AppItemBinding implements ViewBinding {
    public final View rootView;

    public AppItemBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
