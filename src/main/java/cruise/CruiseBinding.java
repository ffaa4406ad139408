// View binding of the cruise (lane/road) view of the navigation card, built by hand in DesktopCardHolder2.
package cruise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.CameraWarningView;
import com.priroria.desktop.view.LaneLineView;

public final class CruiseBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CameraWarningView cameraWarningView;
    public final LaneLineView laneLineView;
    public final LinearLayout containerLayout;
    public final TextView roadNameText;
    public final TextView speedText;

    public CruiseBinding(ConstraintLayout rootLayout, CameraWarningView cameraWarningView, LaneLineView laneLineView, LinearLayout containerLayout, TextView roadNameText, TextView speedText) {
        this.rootLayout = rootLayout;
        this.cameraWarningView = cameraWarningView;
        this.laneLineView = laneLineView;
        this.containerLayout = containerLayout;
        this.roadNameText = roadNameText;
        this.speedText = speedText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
