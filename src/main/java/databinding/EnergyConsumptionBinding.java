// View binding of the combined energy consumption instrument (layout item_instrument_energy), bound by its renderer.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.R;

public final class EnergyConsumptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public EnergyConsumptionBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EnergyConsumptionBinding bind(View root) {
        return new EnergyConsumptionBinding((ConstraintLayout) root);
    }
}
