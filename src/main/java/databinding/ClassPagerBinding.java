// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ClassPagerBinding implements ViewBinding {
    public final View rootView;

    public ClassPagerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
