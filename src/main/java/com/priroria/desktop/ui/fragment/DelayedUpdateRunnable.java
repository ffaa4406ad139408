package com.priroria.desktop.ui.fragment;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.JsonPreferenceStore;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.PipDisplayManager;
import com.priroria.desktop.utils.SettingBackupDefaults;

import databinding.PanelBinding;
import unnamed.UiUtils;

public final class DelayedUpdateRunnable implements Runnable {
    public final int kind;
    public final DesktopWidgetFragment owner;

    public DelayedUpdateRunnable(DesktopWidgetFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        DesktopWidgetFragment fragment = owner;
        if (this.kind != 0) {
            DesktopWidgetFragment.Companion companion = DesktopWidgetFragment.Companion;
            fragment.fadeViews(300L, 0.4f);
            return;
        }
        DesktopWidgetFragment.Companion companion = DesktopWidgetFragment.Companion;
        if (fragment.isAdded() && fragment.getView() != null && fragment.binding != null && KvStore.isEnabled(StringDecoder.decode(new byte[0]))) {
            PanelBinding panel = (PanelBinding) fragment.binding;
            if (panel != null) {
                String json = KvStore.getString(StringDecoder.decode(new byte[0]));
                if (!TextUtils.isEmpty(json)) {
                    String name = UiUtils.buildComponentName(json);
                    StringDecoder.decode(new byte[0]);
                    SettingBackupDefaults logger = SettingBackupDefaults.INSTANCE;
                    PipDisplayManager pipDisplayManager = fragment.imageLoader;
                    if (pipDisplayManager != null) {
                        StringDecoder.decode(new byte[0]);
                        FrameLayout frameLayout = panel.container;
                        boolean isTiled = JsonPreferenceStore.INSTANCE.getFlag(json);
                        String decodeUrl = StringDecoder.decode(new byte[0]);
                        PipDisplayManager.Companion pipCompanion = PipDisplayManager.Companion;
                        pipDisplayManager.attachToLayout(frameLayout, name, isTiled, decodeUrl, false);
                    }
                }
            }
        }
    }
}
