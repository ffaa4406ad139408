// View binding of the radar distance overlay (layout radar_alert), built by hand from the views RadarAlertHandler finds.
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RadarAlertBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout background;
    public final TextView value1;
    public final TextView value2;
    public final TextView value3;
    public final TextView value4;
    public final TextView value5;
    public final TextView value6;
    public final TextView value7;
    public final TextView value8;
    public final TextView value9;

    public RadarAlertBinding(ConstraintLayout rootView, ConstraintLayout background, TextView value1, TextView value2,
                             TextView value3, TextView value4, TextView value5, TextView value6, TextView value7,
                             TextView value8, TextView value9) {
        this.rootView = rootView;
        this.background = background;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
