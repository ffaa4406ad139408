// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class AppState implements ViewBinding {
    public final View rootView;

    public AppState(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
