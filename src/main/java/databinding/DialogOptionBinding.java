// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class DialogOptionBinding implements ViewBinding {
    public final View rootView;

    public DialogOptionBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
