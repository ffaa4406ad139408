// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class FestivalEditBinding implements ViewBinding {
    public final View rootView;

    public FestivalEditBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
