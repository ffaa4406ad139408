// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class CardActivityBinding implements ViewBinding {
    public final View rootView;

    public CardActivityBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
