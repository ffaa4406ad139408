// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class BinderHolder implements ViewBinding {
    public final View rootView;

    public BinderHolder(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
