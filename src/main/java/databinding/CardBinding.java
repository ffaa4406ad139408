// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final View rootView;

    public CardBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
