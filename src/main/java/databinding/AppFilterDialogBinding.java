// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class AppFilterDialogBinding implements ViewBinding {
    public final View rootView;

    public AppFilterDialogBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
