package com.priroria.desktop.ui.fragment;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.LogFormatter;
import com.priroria.desktop.utils.KvStore;

/**
 * 应用选择完成回调：记录日志后根据isPrimary启动主区或副区画中画
 */
public final class AppSelectCallback implements kotlin.jvm.functions.Function1 {
    public final boolean isPrimary;
    public final PipStartFragment fragment;
    public final String zoneName;

    public AppSelectCallback(boolean z, PipStartFragment pipStartFragment, String str) {
        this.isPrimary = z;
        this.fragment = pipStartFragment;
        this.zoneName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean mandatory = ((Boolean) obj).booleanValue();
        PipStartFragment.Companion companion = PipStartFragment.Companion;
        String packageName = KvStore.getString(this.isPrimary
                ? StringDecoder.decode(new byte[]{30, 29, 53, 8, 5, 61, 12, 63, 127, 56, 117, 47, 55, 5, 48, 18, 5, 18, 58, 8, 27, 36, 23})
                : StringDecoder.decode(new byte[]{30, 29, 53, 8, 5, 61, 12, 63, 127, 56, 117, 47, 55, 4, 48, 18, 5, 18, 58, 8, 27, 36, 23}));
        StringBuilder builder = new StringBuilder();
        LogFormatter.append(builder, this.zoneName, "区应用选择完成 packageName=", packageName, " mandatory=");
        String m = builder.append(mandatory).toString();
        PipStartFragment pipStartFragment = this.fragment;
        PipStartFragment.logMessage(m);
        if (this.isPrimary) {
            pipStartFragment.startPrimaryPip(StringDecoder.decode(new byte[]{}), (Boolean) obj);
        } else {
            pipStartFragment.startSecondaryPip(StringDecoder.decode(new byte[]{}), (Boolean) obj);
        }
        return kotlin.Unit.INSTANCE;
    }
}
