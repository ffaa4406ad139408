// SKELETON
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class EnergyConsumptionBinding implements ViewBinding {
    public final View rootView;

    public EnergyConsumptionBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
