// Views of the navigation panel of the desktop card (its layout is inflated by DesktopCardHolder2, which builds this by hand): camera warning, turn icon, traffic lights, TMC bar and the six texts (distance, unit, action, road name, light count, extra).
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.CameraWarningView;
import com.priroria.desktop.view.TmcProgressBar;
import com.priroria.desktop.view.TrafficLightView;

public final class MusicPanelStub implements ViewBinding {
    public final ConstraintLayout rootView;
    /** The panel's root, as the card shows or hides it. */
    public final ConstraintLayout rootLayout;
    public final CameraWarningView cameraWarningView;
    public final ImageView iconView;
    public final LinearLayout lightsLayout;
    public final TmcProgressBar progressBar;
    public final TrafficLightView trafficLight;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView roadNameText;
    public final TextView distanceText;
    public final TextView extraText;

    public MusicPanelStub(ConstraintLayout rootView, CameraWarningView cameraWarningView, ImageView iconView,
                          LinearLayout lightsLayout, TmcProgressBar progressBar, TrafficLightView trafficLight,
                          TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView roadNameText,
                          TextView distanceText, TextView extraText) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.cameraWarningView = cameraWarningView;
        this.iconView = iconView;
        this.lightsLayout = lightsLayout;
        this.progressBar = progressBar;
        this.trafficLight = trafficLight;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.roadNameText = roadNameText;
        this.distanceText = distanceText;
        this.extraText = extraText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
