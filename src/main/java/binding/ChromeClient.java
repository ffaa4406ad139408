// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ChromeClient implements ViewBinding {
    public final View rootView;

    public ChromeClient(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
