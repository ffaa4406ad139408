// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class CustomNavBarItemBinding implements ViewBinding {
    public final View rootView;

    public CustomNavBarItemBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
