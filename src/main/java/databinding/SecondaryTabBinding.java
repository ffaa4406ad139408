// View binding of the second tab page of CustomClassDialog.
package databinding;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

public final class SecondaryTabBinding implements ViewBinding {
    public final FrameLayout rootView;

    public SecondaryTabBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
