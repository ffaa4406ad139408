package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.SettingSwitchItemData;
import com.priroria.desktop.ui.fragment.DesktopFragment;
import com.priroria.desktop.ui.fragment.DesktopWidgetFragment;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.PipDisplayManager;
import com.priroria.desktop.utils.SettingBackupDefaults;

import bindings.DesktopBinding;
import databinding.PanelBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.UiUtils;

public final class SettingSwitchCallback implements Function1 {
    public final /* synthetic */ int selector;
    public final /* synthetic */ Object owner;
    public final /* synthetic */ Object data;

    public /* synthetic */ SettingSwitchCallback(Object owner, int selector, Object data) {
        this.selector = selector;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                boolean isChecked = ((Boolean) obj).booleanValue();
                ((SettingActionSink) this.owner).applySwitch((SettingSwitchItemData) this.data);
                return Unit.INSTANCE;
            case 1:
                boolean isChecked2 = ((Boolean) obj).booleanValue();
                String pipComponentName = KvStore.getString(StringDecoder.decode(new byte[]{}));
                CharSequence charSequence = pipComponentName;
                if (!TextUtils.isEmpty(charSequence)) {
                    String pipClassName = UiUtils.buildComponentName(pipComponentName);
                    String str = StringDecoder.decode(new byte[]{});
                    SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
                    PipDisplayManager pipManager2 = ((DesktopWidgetFragment) this.owner).imageLoader;
                    if (pipManager2 != null) {
                        FrameLayout container = ((PanelBinding) this.data).pipContainer;
                        String str2 = StringDecoder.decode(new byte[]{});
                        String str3 = StringDecoder.decode(new byte[]{});
                        PipDisplayManager.Companion companion = PipDisplayManager.Companion;
                        pipManager2.attachToLayout(container, pipClassName, isChecked2, str3, false);
                    }
                }
                return Unit.INSTANCE;
            default:
                boolean isChecked3 = ((Boolean) obj).booleanValue();
                String pipComponentName2 = KvStore.getString(StringDecoder.decode(new byte[]{}));
                String str4 = StringDecoder.decode(new byte[]{});
                SettingBackupDefaults defaults2 = SettingBackupDefaults.INSTANCE;
                CharSequence charSequence2 = pipComponentName2;
                if (!TextUtils.isEmpty(charSequence2)) {
                    String pipClassName2 = UiUtils.buildComponentName(pipComponentName2);
                    String str5 = StringDecoder.decode(new byte[]{});
                    PipDisplayManager pipManager3 = ((DesktopFragment) this.owner).presenter;
                    if (pipManager3 != null) {
                        FrameLayout container2 = ((DesktopBinding) this.data).pipContainer;
                        String str6 = StringDecoder.decode(new byte[]{});
                        String str7 = StringDecoder.decode(new byte[]{});
                        PipDisplayManager.Companion companion2 = PipDisplayManager.Companion;
                        pipManager3.attachToLayout(container2, pipClassName2, isChecked3, str7, false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
