package com.priroria.desktop.ui.fragment;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.PipDisplayManager;
import com.priroria.desktop.utils.SettingBackupDefaults;

import databinding.FragmentBinding;
import unnamed.UiUtils;

public final class FragmentStateCallback implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final DesktopPanelFragment fragment;
    public final FragmentBinding binding;

    public FragmentStateCallback(DesktopPanelFragment desktopPanelFragment, FragmentBinding fragmentBinding, int i) {
        this.id = i;
        this.fragment = desktopPanelFragment;
        this.binding = fragmentBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        DesktopPanelFragment desktopPanelFragment = this.fragment;
        FragmentBinding fragmentBinding = this.binding;
        switch (this.id) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String json = KvStore.getString(StringDecoder.decode(new byte[0]));
                if (!TextUtils.isEmpty(json)) {
                    String name = UiUtils.buildComponentName(json);
                    SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[0]), "" + name);
                    PipDisplayManager pipDisplayManager = desktopPanelFragment.leftLoader;
                    if (pipDisplayManager != null) {
                        FrameLayout frameLayout = fragmentBinding.leftPanelContainer;
                        StringDecoder.decode(new byte[0]);
                        String decode = StringDecoder.decode(new byte[0]);
                        PipDisplayManager.Companion companion = PipDisplayManager.Companion;
                        pipDisplayManager.attachToLayout(frameLayout, name, booleanValue, decode, false);
                    }
                }
                break;
            case 1:
                ((Number) obj).intValue();
                fragmentBinding.rightPanelContainer.removeAllViews();
                PipDisplayManager pipDisplayManager2 = desktopPanelFragment.rightLoader;
                if (pipDisplayManager2 != null) {
                    pipDisplayManager2.releaseTexture();
                }
                break;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                String json2 = KvStore.getString(StringDecoder.decode(new byte[0]));
                if (!TextUtils.isEmpty(json2)) {
                    String name2 = UiUtils.buildComponentName(json2);
                    SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[0]), "" + name2);
                    PipDisplayManager pipDisplayManager3 = desktopPanelFragment.rightLoader;
                    if (pipDisplayManager3 != null) {
                        FrameLayout frameLayout2 = fragmentBinding.rightPanelContainer;
                        StringDecoder.decode(new byte[0]);
                        String decode2 = StringDecoder.decode(new byte[0]);
                        PipDisplayManager.Companion companion2 = PipDisplayManager.Companion;
                        pipDisplayManager3.attachToLayout(frameLayout2, name2, booleanValue2, decode2, false);
                    }
                }
                break;
            default:
                ((Number) obj).intValue();
                fragmentBinding.leftPanelContainer.removeAllViews();
                PipDisplayManager pipDisplayManager4 = desktopPanelFragment.leftLoader;
                if (pipDisplayManager4 != null) {
                    pipDisplayManager4.releaseTexture();
                }
                break;
        }
        return unitValue;
    }

    public FragmentStateCallback(FragmentBinding fragmentBinding, DesktopPanelFragment desktopPanelFragment, int i) {
        this.id = i;
        this.binding = fragmentBinding;
        this.fragment = desktopPanelFragment;
    }
}
