// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class FragmentBinding implements ViewBinding {
    public final View rootView;

    public FragmentBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
