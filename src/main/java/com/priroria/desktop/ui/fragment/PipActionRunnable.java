package com.priroria.desktop.ui.fragment;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.CoroutineScopeHolder;
import com.priroria.desktop.utils.JsonPreferenceStore;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.PipDisplayManager;
import com.priroria.desktop.utils.SettingBackupDefaults;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

import unnamed.UiUtils;

import databinding.FragmentBinding;

public final class PipActionRunnable implements Runnable {

    public final int $type;
    public final DesktopPanelFragment target;

    public PipActionRunnable(DesktopPanelFragment desktopPanelFragment, int i) {
        this.$type = i;
        this.target = desktopPanelFragment;
    }

    @Override
    public final void run() {
        int i = $type;
        DesktopPanelFragment desktopPanelFragment = target;
        switch (i) {
            case 0:
                DesktopPanelFragment.Companion companion = DesktopPanelFragment.Companion;
                desktopPanelFragment.animateAlpha(300L, 0.4f);
                return;
            case 1:
                DesktopPanelFragment.Companion companion2 = DesktopPanelFragment.Companion;
                desktopPanelFragment.animateViewsAlpha(300L, 0.4f);
                return;
            case 2:
                DesktopPanelFragment.Companion companion3 = DesktopPanelFragment.Companion;
                boolean isActive = desktopPanelFragment.isActive();
                String logTag = desktopPanelFragment.logTag;
                if (!isActive || desktopPanelFragment.panelView == null || desktopPanelFragment.actionTarget == null) {
                    SettingBackupDefaults.writeLog(logTag, StringDecoder.decode(new byte[]{}));
                    return;
                } else if (!desktopPanelFragment.isActive() || desktopPanelFragment.panelView == null || desktopPanelFragment.actionTarget == null) {
                    SettingBackupDefaults.writeLog(logTag, StringDecoder.decode(new byte[]{}));
                    return;
                } else {
                    String tag = StringDecoder.decode(new byte[]{});
                    boolean decodeBoolean = KvStore.decodeBoolean(StringDecoder.decode(new byte[]{}));
                    PipDisplayManager pipDisplayManager = desktopPanelFragment.leftLoader;
                    PipDisplayManager pipDisplayManager2 = desktopPanelFragment.rightLoader;
                    SettingBackupDefaults.writeLog(tag, "startPipApp" + decodeBoolean + "pipUtilsLeft=" + pipDisplayManager + "pipUtilsRight=" + pipDisplayManager2);
                    androidx.fragment.app.FragmentActivity downloadListener = desktopPanelFragment.getActivity();
                    if (downloadListener != null) {
                        if (desktopPanelFragment.leftLoader == null) {
                            PipDisplayManager pipDisplayManager3 = new PipDisplayManager();
                            desktopPanelFragment.leftLoader = pipDisplayManager3;
                            pipDisplayManager3.setHostContext(downloadListener);
                        }
                        if (desktopPanelFragment.rightLoader == null) {
                            PipDisplayManager pipDisplayManager4 = new PipDisplayManager();
                            desktopPanelFragment.rightLoader = pipDisplayManager4;
                            pipDisplayManager4.setHostContext(downloadListener);
                        }
                        if (KvStore.decodeBoolean(StringDecoder.decode(new byte[]{}))) {
                            FragmentBinding fragmentBinding = (FragmentBinding) desktopPanelFragment.actionTarget;
                            if (fragmentBinding != null) {
                                String string = KvStore.decodeString(StringDecoder.decode(new byte[]{}));
                                if (!string.equals(StringDecoder.decode(new byte[]{}))) {
                                    String stringValue = KvStore.decodeString(StringDecoder.decode(new byte[]{}));
                                    SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "pipPackagge".concat(stringValue));
                                    if (!TextUtils.isEmpty(stringValue)) {
                                        String buildComponentName = UiUtils.buildComponentName(stringValue);
                                        PipDisplayManager pipDisplayManager5 = desktopPanelFragment.leftLoader;
                                        if (pipDisplayManager5 != null) {
                                            StringDecoder.decode(new byte[]{});
                                            FrameLayout frameLayout = fragmentBinding.pipContainer;
                                            boolean z = JsonPreferenceStore.INSTANCE.getFlag(stringValue);
                                            String decode2 = StringDecoder.decode(new byte[]{});
                                            PipDisplayManager.Companion companion6 = PipDisplayManager.Companion;
                                            pipDisplayManager5.attachToLayout(frameLayout, buildComponentName, z, decode2, false);
                                        }
                                    }
                                }
                                kotlinx.coroutines.Job t0 = desktopPanelFragment.loadingJob;
                                if (t0 != null) {
                                    t0.cancel(null);
                                }
                                Long delaySeconds = kotlin.text.StringsKt.toLongOrNull(KvStore.decodeString(StringDecoder.decode(new byte[]{})));
                                // Delay in seconds, clamped to 2..30, converted to milliseconds
                                long delayMillis = (delaySeconds != null ? RangesKt.coerceIn(delaySeconds.longValue(), 2L, 30L) : 2L) * 1000L;
                                CoroutineScope coroutineScope = CoroutineScopeHolder.scope;
                                desktopPanelFragment.loadingJob = CoroutineScopeHolder.launchScoped(new DelayedPipLoader(delayMillis, desktopPanelFragment, string, null));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 3:
                desktopPanelFragment.isPaused = false;
                Number number = desktopPanelFragment.pendingValue;
                if (number != null) {
                    desktopPanelFragment.applyPanelWeight(number.floatValue());
                }
                desktopPanelFragment.pendingValue = null;
                return;
            default:
                PipDisplayManager pipDisplayManager6 = desktopPanelFragment.leftLoader;
                if (pipDisplayManager6 != null) {
                    pipDisplayManager6.refreshDisplay();
                }
                PipDisplayManager pipDisplayManager7 = desktopPanelFragment.rightLoader;
                if (pipDisplayManager7 != null) {
                    pipDisplayManager7.refreshDisplay();
                    return;
                }
                return;
        }
    }
}
