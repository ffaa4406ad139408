package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.ConfigurationHelper;

import databinding.FrontDefrostBinding;
import unnamed.UiUtils;

public final class DefrostAnimationRunnable implements Runnable {

    public final FrontDefrostBinding target;
    public final int phase;

    public DefrostAnimationRunnable(FrontDefrostBinding target, int phase) {
        this.phase = phase;
        this.target = target;
    }

    @Override
    public final void run() {
        var binding = this.target;
        switch (phase) {
            case 0 -> {
                binding.animationView.setAnimationFromJson(ConfigurationHelper.INSTANCE.navAcBarDefrost());
                StringDecoder.decode(new byte[]{});
                UiUtils.setupLottieLoop(binding.animationView);
                binding.animationView.setMinAndMaxFrame(0, 23);
                binding.animationView.playAnimation();
            }


            default -> {
                binding.animationView.setAnimationFromJson(ConfigurationHelper.INSTANCE.navAcBarDefrost());
                StringDecoder.decode(new byte[]{});
                UiUtils.setupLottieByTheme(binding.animationView);
                binding.animationView.setMinAndMaxFrame(24, 47);
                binding.animationView.playAnimation();
            }
        }
    }
}
