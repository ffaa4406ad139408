// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class DialogViewRef implements ViewBinding {
    public final View rootView;

    public DialogViewRef(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
