// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class FirstPageBinding implements ViewBinding {
    public final View rootView;

    public FirstPageBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
