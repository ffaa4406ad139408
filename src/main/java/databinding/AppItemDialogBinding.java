// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class AppItemDialogBinding implements ViewBinding {
    public final View rootView;

    public AppItemDialogBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
