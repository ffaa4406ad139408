// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class DialogInputBinding implements ViewBinding {
    public final View rootView;

    public DialogInputBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
