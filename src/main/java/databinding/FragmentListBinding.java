// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class FragmentListBinding implements ViewBinding {
    public final View rootView;

    public FragmentListBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
