// SKELETON
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class CardDataSource implements ViewBinding {
    public final View rootView;

    public CardDataSource(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
