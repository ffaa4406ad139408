// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class FloatMenuHostBinding implements ViewBinding {
    public final View rootView;

    public FloatMenuHostBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
