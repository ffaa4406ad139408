// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class DialogViews implements ViewBinding {
    public final View rootView;

    public DialogViews(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
