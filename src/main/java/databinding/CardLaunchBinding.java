// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class CardLaunchBinding implements ViewBinding {
    public final View rootView;

    public CardLaunchBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
