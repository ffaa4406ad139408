// SKELETON
package cruise;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class CruiseBinding implements ViewBinding {
    public final View rootView;

    public CruiseBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
