// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class AppLaunchBinding implements ViewBinding {
    public final View rootView;

    public AppLaunchBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
