// View binding of the first tab page of CustomClassDialog.
package databinding;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

public final class PrimaryTabBinding implements ViewBinding {
    public final FrameLayout rootView;

    public PrimaryTabBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
