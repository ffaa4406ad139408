// View binding of the combined energy consumption instrument (layout item_instrument_energy), bound by its renderer.
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priroria.desktop.R;

public final class EnergyConsumptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View background;
    public final TextView valueText;

    public EnergyConsumptionBinding(ConstraintLayout rootView, View background, TextView valueText) {
        this.rootView = rootView;
        this.background = background;
        this.valueText = valueText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EnergyConsumptionBinding bind(View root) {
        View background = ViewBindings.findChildViewById(root, R.id.background);
        if (background == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.background));
        }
        TextView valueText = ViewBindings.findChildViewById(root, R.id.energy_value_text);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.energy_value_text));
        }
        return new EnergyConsumptionBinding((ConstraintLayout) root, background, valueText);
    }
}
