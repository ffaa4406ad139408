package com.priroria.desktop.ui.fragment;

import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.PipDisplayManager;

import databinding.PipBinding2;

/**
 * Fragment通用延迟任务，根据action执行对应操作
 */
public final class FragmentTask implements Runnable {
    public final int action;
    public final PipStartFragment fragment;

    public FragmentTask(PipStartFragment pipStartFragment, int i) {
        this.action = i;
        this.fragment = pipStartFragment;
    }

    @Override
    public final void run() {
        PipStartFragment pipStartFragment = this.fragment;
        switch (this.action) {
            case 0:
                pipStartFragment.hasPendingReset = false;
                if (pipStartFragment.isAdded() && pipStartFragment.binding != null) {
                    pipStartFragment.applyLayout(false, false, true);
                    return;
                }
                return;
            case 1:
                PipDisplayManager pipDisplayManager = pipStartFragment.primaryPipController;
                if (pipDisplayManager != null) {
                    pipDisplayManager.refreshDisplay();
                }
                PipDisplayManager pipDisplayManager2 = pipStartFragment.secondaryPipController;
                if (pipDisplayManager2 != null) {
                    pipDisplayManager2.refreshDisplay();
                    return;
                }
                return;
            case 2:
                PipStartFragment.Companion companion = PipStartFragment.Companion;
                pipStartFragment.setPanelVisible(false);
                return;
            case 3:
                PipStartFragment.Companion companion2 = PipStartFragment.Companion;
                PipBinding2 pipBinding2 = (PipBinding2) pipStartFragment.binding;
                View view = pipBinding2 != null ? pipBinding2.panelContainer : null;
                if (view != null) {
                    LayoutChangeListener layoutChangeListener = pipStartFragment.layoutListener;
                    if (layoutChangeListener != null) {
                        view.removeOnLayoutChangeListener(layoutChangeListener);
                    }
                    pipStartFragment.layoutListener = null;
                    if (pipStartFragment.isAdded()) {
                        pipStartFragment.applyLayout(false, true, true);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                PipStartFragment.Companion companion3 = PipStartFragment.Companion;
                View view2 = pipStartFragment.getView();
                boolean z5 = false;
                boolean z = view2 != null;
                boolean z6 = pipStartFragment.binding != null;
                PipStartFragment.logMessage("自动启动任务触发 isAdded=" + pipStartFragment.isAdded() + " hasView=" + z + " hasBinding=" + z6);
                if (!KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    PipStartFragment.logMessage(StringDecoder.decode(new byte[]{}));
                    return;
                } else if (!pipStartFragment.isAdded() || !z || !z6) {
                    PipStartFragment.logMessage(StringDecoder.decode(new byte[]{}));
                    return;
                } else if (!KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    PipStartFragment.logMessage(StringDecoder.decode(new byte[]{}));
                    return;
                } else {
                    boolean isEnabled = KvStore.isEnabled(StringDecoder.decode(new byte[]{}));
                    PipStartFragment.logMessage("自动启动流程进入 defaultOpen=" + isEnabled + " packageB=" + KvStore.getString(StringDecoder.decode(new byte[]{})) + " packageC=" + KvStore.getString(StringDecoder.decode(new byte[]{})));
                    if (!isEnabled) {
                        PipStartFragment.logMessage(StringDecoder.decode(new byte[]{}));
                        return;
                    }
                    pipStartFragment.startPrimaryPip(StringDecoder.decode(new byte[]{}), (Boolean) null);
                    PipBinding2 pipBinding22 = (PipBinding2) pipStartFragment.binding;
                    View view3 = pipBinding22 != null ? pipBinding22.getRoot() : null;
                    if (view3 == null) {
                        PipStartFragment.logMessage(StringDecoder.decode(new byte[]{}));
                        return;
                    }
                    FragmentTask runnable = pipStartFragment.hideTask;
                    view3.removeCallbacks(runnable);
                    Long i = kotlin.text.StringsKt.toLongOrNull(KvStore.getString(StringDecoder.decode(new byte[]{})));
                    if (i != null) {
                        z5 = true;
                    }
                    // 延迟秒数限制在2~30秒之间，未配置时默认2秒
                    long longValue = (z5 ? kotlin.ranges.RangesKt.coerceIn(i.longValue(), 2L, 30L) : 2L) * 1000L;
                    view3.postDelayed(runnable, longValue);
                    PipStartFragment.logMessage("C区延迟启动任务已注册 delayMillis=" + longValue);
                    return;
                }
            case 5:
                PipStartFragment.Companion companion4 = PipStartFragment.Companion;
                View view4 = pipStartFragment.getView();
                boolean z7 = view4 != null;
                boolean z8 = pipStartFragment.binding != null;
                PipStartFragment.logMessage("C区延迟启动任务触发 isAdded=" + pipStartFragment.isAdded() + " hasView=" + z7 + " hasBinding=" + z8);
                if (!KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    PipStartFragment.logMessage(StringDecoder.decode(new byte[]{}));
                    return;
                } else if (!pipStartFragment.isAdded() || !z7 || !z8) {
                    PipStartFragment.logMessage(StringDecoder.decode(new byte[]{}));
                    return;
                } else {
                    pipStartFragment.startSecondaryPip(StringDecoder.decode(new byte[]{}), (Boolean) null);
                    return;
                }
            case 6:
                PipStartFragment.Companion companion5 = PipStartFragment.Companion;
                pipStartFragment.animateIconsAlpha(300, 0.4f);
                return;
            default:
                PipStartFragment.Companion companion6 = PipStartFragment.Companion;
                pipStartFragment.animateViewsAlpha(300, 0.4f);
                return;
        }
    }
}
