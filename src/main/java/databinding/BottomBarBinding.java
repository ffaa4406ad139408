// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class BottomBarBinding implements ViewBinding {
    public final View rootView;

    public BottomBarBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
