// View binding of FloatVideoDialog (layout 2131558548), built by hand by FloatVideoBindingFactory.
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.litao.slider.NiftySlider;
import com.priroria.desktop.view.MiSansTextView;

public final class FloatVideoBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button resetBtn;
    public final ImageView clBtnPlay;
    public final LinearLayout viewContainer;
    public final NiftySlider abSlider;
    public final StyledPlayerView videoView;
    public final MiSansTextView mTimeDes;

    public FloatVideoBinding(LinearLayout root, Button resetBtn, ImageView clBtnPlay, LinearLayout viewContainer, NiftySlider abSlider, StyledPlayerView videoView, MiSansTextView mTimeDes) {
        this.root = root;
        this.resetBtn = resetBtn;
        this.clBtnPlay = clBtnPlay;
        this.viewContainer = viewContainer;
        this.abSlider = abSlider;
        this.videoView = videoView;
        this.mTimeDes = mTimeDes;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
