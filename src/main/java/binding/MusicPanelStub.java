// Views of the navigation panel of the desktop card, built by hand in DesktopCardHolder2.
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
    public final CameraWarningView cameraWarning;
    public final ImageView turnIcon;
    public final LinearLayout lightsLayout;
    public final TmcProgressBar progressBar;
    public final TrafficLightView trafficLight;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;

    public MusicPanelStub(ConstraintLayout rootView, CameraWarningView cameraWarning, ImageView turnIcon, LinearLayout lightsLayout, TmcProgressBar progressBar, TrafficLightView trafficLight, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        this.rootView = rootView;
        this.cameraWarning = cameraWarning;
        this.turnIcon = turnIcon;
        this.lightsLayout = lightsLayout;
        this.progressBar = progressBar;
        this.trafficLight = trafficLight;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
