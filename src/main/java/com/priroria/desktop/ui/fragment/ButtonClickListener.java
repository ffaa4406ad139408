package com.priroria.desktop.ui.fragment;

import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;

import databinding.PipBinding2;

/**
 * 统一按钮点击监听器
 * 0/1：恢复不透明度并重新安排1500ms后的半透明任务，再显示主区/副区应用选择弹窗
 * 2/3：未配置包名时显示应用选择弹窗，否则启动主区/副区画中画
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final PipStartFragment fragment;

    public ButtonClickListener(PipStartFragment pipStartFragment, int i) {
        this.action = i;
        this.fragment = pipStartFragment;
    }

    @Override
    public final void onClick(View view) {
        PipStartFragment pipStartFragment = this.fragment;
        switch (this.action) {
            case 0:
                PipStartFragment.Companion companion = PipStartFragment.Companion;
                PipStartFragment.logMessage(StringDecoder.decode(new byte[]{}));
                PipBinding2 pipBinding2 = (PipBinding2) pipStartFragment.binding;
                View view2 = pipBinding2 != null ? pipBinding2.secondaryView : null;
                if (view2 != null) {
                    FragmentTask fragmentTask = pipStartFragment.animateOutTask;
                    view2.removeCallbacks(fragmentTask);
                    pipStartFragment.animateViewsAlpha(200, 1.0f);
                    view2.postDelayed(fragmentTask, 1500);
                }
                pipStartFragment.showAppPicker(true);
                return;
            case 1:
                PipStartFragment.Companion companion2 = PipStartFragment.Companion;
                PipStartFragment.logMessage(StringDecoder.decode(new byte[]{}));
                PipBinding2 pipBinding22 = (PipBinding2) pipStartFragment.binding;
                View view3 = pipBinding22 != null ? pipBinding22.secondaryView : null;
                if (view3 != null) {
                    FragmentTask fragmentTask2 = pipStartFragment.animateOutTask;
                    view3.removeCallbacks(fragmentTask2);
                    pipStartFragment.animateViewsAlpha(200, 1.0f);
                    view3.postDelayed(fragmentTask2, 1500);
                }
                pipStartFragment.showAppPicker(false);
                return;
            case 2:
                PipStartFragment.Companion companion3 = PipStartFragment.Companion;
                String packageName = KvStore.getString(StringDecoder.decode(new byte[]{}));
                PipStartFragment.logMessage("".concat(packageName));
                if (kotlin.text.StringsKt.isBlank(packageName)) {
                    PipStartFragment.logMessage(StringDecoder.decode(new byte[]{}));
                    pipStartFragment.showAppPicker(true);
                    return;
                }
                pipStartFragment.startPrimaryPip(StringDecoder.decode(new byte[]{}), (Boolean) null);
                return;
            default:
                PipStartFragment.Companion companion4 = PipStartFragment.Companion;
                String packageName2 = KvStore.getString(StringDecoder.decode(new byte[]{}));
                PipStartFragment.logMessage("".concat(packageName2));
                if (kotlin.text.StringsKt.isBlank(packageName2)) {
                    PipStartFragment.logMessage(StringDecoder.decode(new byte[]{}));
                    pipStartFragment.showAppPicker(false);
                    return;
                }
                pipStartFragment.startSecondaryPip(StringDecoder.decode(new byte[]{}), (Boolean) null);
                return;
        }
    }
}
