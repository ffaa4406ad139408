package com.priroria.desktop.ui.float_dialog;

import android.os.Handler;
import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppContextHolder;

import databinding.ScheduleSettingsBinding;
import app.media.control.MediaControlManager;
import app.schedule.RandomScheduler;
import schedule.SchedulerProvider;
import app.tasks.StringFormatter;

/** Confirm click listener. Validates the delay and index ranges before persisting them,
 *  then reloads the RandomScheduler, starts or stops it depending on the stored settings
 *  and closes the dialog. */
public final class ConfirmClickListener2 implements View.OnClickListener {
    public final ScheduleSettingsBinding button;
    public final DialogController owner;

    public ConfirmClickListener2(ScheduleSettingsBinding button, DialogController owner) {
        this.button = button;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        AppContextHolder container = AppContextHolder.AppContainerHolder.getInstance();
        StringFormatter.handleClick(new byte[]{}, v.getContext(), container, v.getContext());
        ScheduleSettingsBinding bind = button;
        if (v.equals(bind.confirmButton)) {
            ScheduleSettingsBinding binding = (ScheduleSettingsBinding) owner.binding;
            if (binding != null) {
                if (owner.minDelay < 1) {
                    unnamed.UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
                    return;
                }
                if (owner.maxDelay > 5) {
                    unnamed.UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
                    return;
                }
                if (owner.maxDelay <= owner.minDelay) {
                    unnamed.UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
                    return;
                }
                if (owner.minIndex < 1) {
                    unnamed.UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
                    return;
                }
                if (owner.maxIndex < 1) {
                    unnamed.UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
                    return;
                }
                if (owner.minIndex > 31) {
                    unnamed.UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
                    return;
                }
                if (owner.maxIndex > 31) {
                    unnamed.UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
                    return;
                }
                if (owner.maxDelay < 1) {
                    unnamed.UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
                    return;
                }
                if (owner.minDelay < 1) {
                    unnamed.UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
                    return;
                }
                if (owner.upperBound > 31) {
                    unnamed.UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
                    return;
                }
                if (owner.maxIndex > 31) {
                    unnamed.UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
                    return;
                }
                if (owner.lowerBound <= owner.upperBound) {
                    unnamed.UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
                    return;
                }
                com.priroria.desktop.utils.KvStore.putString(StringDecoder.decode(new byte[]{}), String.valueOf(owner.minDelay));
                com.priroria.desktop.utils.KvStore.putString(StringDecoder.decode(new byte[]{}), String.valueOf(owner.maxDelay));
                com.priroria.desktop.utils.KvStore.putString(StringDecoder.decode(new byte[]{}), String.valueOf(owner.fallbackMax));
                com.priroria.desktop.utils.KvStore.putString(StringDecoder.decode(new byte[]{}), String.valueOf(owner.fallbackMin));
                com.priroria.desktop.utils.KvStore.putString(StringDecoder.decode(new byte[]{}),
                        binding.primaryToggle.isChecked() ? StringDecoder.decode(new byte[]{})
                                                      : StringDecoder.decode(new byte[]{}));
                com.priroria.desktop.utils.KvStore.putString(StringDecoder.decode(new byte[]{}),
                        binding.secondaryToggle.isChecked() ? StringDecoder.decode(new byte[]{})
                                                        : StringDecoder.decode(new byte[]{}));
                com.priroria.desktop.utils.KvStore.putString(StringDecoder.decode(new byte[]{}), String.valueOf(owner.minIndex));
                com.priroria.desktop.utils.KvStore.putString(StringDecoder.decode(new byte[]{}), String.valueOf(owner.maxIndex));
                com.priroria.desktop.utils.KvStore.putString(StringDecoder.decode(new byte[]{}), String.valueOf(owner.upperBound));
                com.priroria.desktop.utils.KvStore.putString(StringDecoder.decode(new byte[]{}), String.valueOf(owner.lowerBound));
            }
            RandomScheduler s = SchedulerProvider.getInstance();
            s.loadConfig();
            if (s.running) {
                Handler h = s.handler;
                h.removeCallbacks(s.randomTask);
                h.removeCallbacks(s.cycleTask);
                h.post(s.randomTask);
                h.post(s.cycleTask);
            }
            if (com.priroria.desktop.utils.KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                if (com.priroria.desktop.utils.KvStore.getString(StringDecoder.decode(new byte[]{})).equals(StringDecoder.decode(new byte[]{}))) {
                    if (com.priroria.desktop.utils.KvStore.isEnabled(StringDecoder.decode(new byte[]{}))
                            && !MediaControlManager.lastPlayState) {
                        SchedulerProvider.getInstance().stop();
                    } else {
                        SchedulerProvider.getInstance().start();
                    }
                }
            }
            unnamed.UiUtils.runOnAppThread(unnamed.UiUtils.getLocalizedString(2131887234));
            owner.release();
        }
    }
}
