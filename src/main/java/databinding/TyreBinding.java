// View binding of the tyre instrument (layout activity_desktop_instrument_car_tyre), built by hand in InstrumentTyreRenderer.bindView.
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.MiSansTextView;

public final class TyreBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final IncludedCellBinding cellA;
    public final IncludedCellBinding cellC;
    public final IncludedCellBinding cellB;
    public final IncludedCellBinding cellD;
    public final MiSansTextView temperatureTextA;
    public final MiSansTextView temperatureTextC;
    public final MiSansTextView temperatureTextB;
    public final MiSansTextView temperatureTextD;
    public final MiSansTextView pressureTextA;
    public final MiSansTextView pressureTextC;
    public final MiSansTextView pressureTextB;
    public final MiSansTextView pressureTextD;
    public final View bgView;

    public TyreBinding(ConstraintLayout rootView, IncludedCellBinding cellA, IncludedCellBinding cellC,
                       IncludedCellBinding cellB, IncludedCellBinding cellD, MiSansTextView temperatureTextA,
                       MiSansTextView temperatureTextC, MiSansTextView temperatureTextB,
                       MiSansTextView temperatureTextD, MiSansTextView pressureTextA, MiSansTextView pressureTextC,
                       MiSansTextView pressureTextB, MiSansTextView pressureTextD, View bgView) {
        this.rootView = rootView;
        this.cellA = cellA;
        this.cellC = cellC;
        this.cellB = cellB;
        this.cellD = cellD;
        this.temperatureTextA = temperatureTextA;
        this.temperatureTextC = temperatureTextC;
        this.temperatureTextB = temperatureTextB;
        this.temperatureTextD = temperatureTextD;
        this.pressureTextA = pressureTextA;
        this.pressureTextC = pressureTextC;
        this.pressureTextB = pressureTextB;
        this.pressureTextD = pressureTextD;
        this.bgView = bgView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
