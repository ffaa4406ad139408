package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import com.airbnb.lottie.LottieAnimationView;
import bindings.RearDefrostViews;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.ConfigurationHelper;

import unnamed.UiUtils;

public final class RearDefrostAnimationTask implements Runnable {
    // 0 plays frames 0-23, anything else plays frames 24-47.
    public final int mode;
    public final RearDefrostViews views;

    public RearDefrostAnimationTask(RearDefrostViews views, int mode) {
        this.mode = mode;
        this.views = views;
    }

    @Override
    public final void run() {
        RearDefrostViews bindings = this.views;
        switch (mode) {
            case 0:
                int section = CarDeviceHolder.section;
                bindings.defrostAnimation.setAnimationFromJson(ConfigurationHelper.instance.navAcBarRearDefrost());
                StringDecoder.decode(new byte[]{});
                LottieAnimationView animation = bindings.defrostAnimation;
                UiUtils.setupLottieLoop(animation);
                animation.setMinAndMaxFrame(0, 23);
                animation.playAnimation();
                break;
            default:
                int section2 = CarDeviceHolder.section;
                bindings.defrostAnimation.setAnimationFromJson(ConfigurationHelper.instance.navAcBarRearDefrost());
                StringDecoder.decode(new byte[]{});
                LottieAnimationView defrostAnimation = bindings.defrostAnimation;
                UiUtils.setupLottieByTheme(defrostAnimation);
                defrostAnimation.setMinAndMaxFrame(24, 47);
                defrostAnimation.playAnimation();
                break;
        }
    }
}
