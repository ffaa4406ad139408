// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class DialogBinding implements ViewBinding {
    public final View rootView;

    public DialogBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
