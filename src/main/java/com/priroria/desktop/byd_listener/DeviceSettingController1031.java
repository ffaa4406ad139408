package com.priroria.desktop.byd_listener;

import android.content.Context;
import android.hardware.bydauto.AbsBYDAutoDevice;

public final class DeviceSettingController1031 extends AbsBYDAutoDevice {
    public DeviceSettingController1031(Context context) {
        super(context);
    }

    public final void setCommandValue(int command, int value) {
        set(1001, command, value);
    }

    @Override // android.hardware.bydauto.AbsBYDAutoDevice
    public final int getDevicetype() {
        return 0;
    }

    @Override // android.hardware.bydauto.AbsBYDAutoDevice
    public final String getGetPermission() {
        return null;
    }

    @Override // android.hardware.bydauto.AbsBYDAutoDevice
    public final int[] getFeatureList() {
        return new int[0];
    }

    @Override // android.hardware.bydauto.AbsBYDAutoDevice
    public final int getType() {
        return 1031;
    }

    @Override // android.hardware.bydauto.AbsBYDAutoDevice
    public final String getSetPermission() {
        return null;
    }
}
