// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ClassTypeDialogBinding implements ViewBinding {
    public final View rootView;

    public ClassTypeDialogBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
