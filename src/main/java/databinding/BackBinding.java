// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class BackBinding implements ViewBinding {
    public final View rootView;

    public BackBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
