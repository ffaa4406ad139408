// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class AppChooserDialogBinding implements ViewBinding {
    public final View rootView;

    public AppChooserDialogBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
