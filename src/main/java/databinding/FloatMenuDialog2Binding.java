// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class FloatMenuDialog2Binding implements ViewBinding {
    public final View rootView;

    public FloatMenuDialog2Binding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
