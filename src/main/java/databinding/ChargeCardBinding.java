// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ChargeCardBinding implements ViewBinding {
    public final View rootView;

    public ChargeCardBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
