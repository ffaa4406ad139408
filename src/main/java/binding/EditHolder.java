// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class EditHolder implements ViewBinding {
    public final View rootView;

    public EditHolder(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
