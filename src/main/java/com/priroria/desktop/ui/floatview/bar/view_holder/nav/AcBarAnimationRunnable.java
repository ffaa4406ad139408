package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.ConfigurationHelper;

import databinding.AcBarBinding;
import unnamed.UiUtils;

public final class AcBarAnimationRunnable implements Runnable {

    public final AcBarBinding target;
    public final int phase;

    public AcBarAnimationRunnable(AcBarBinding target, int phase) {
        this.phase = phase;
        this.target = target;
    }

    @Override
    public final void run() {
        var binding = this.target;
        switch (phase) {
            case 0 -> {
                binding.animationView.setAnimationFromJson(ConfigurationHelper.INSTANCE.navAcBarInternalOutsideRecycle());
                binding.animationView.setMinAndMaxFrame(0, 23);
                StringDecoder.decode(new byte[]{});
                UiUtils.setupLottieByTheme(binding.animationView);
                binding.animationView.playAnimation();
            }


            default -> {
                binding.animationView.setAnimationFromJson(ConfigurationHelper.INSTANCE.navAcBarInternalOutsideRecycle());
                StringDecoder.decode(new byte[]{});
                UiUtils.setupLottieByTheme(binding.animationView);
                binding.animationView.setMinAndMaxFrame(24, 47);
                binding.animationView.playAnimation();
            }
        }
    }
}
