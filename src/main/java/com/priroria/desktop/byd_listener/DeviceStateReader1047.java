package com.priroria.desktop.byd_listener;

import android.content.Context;
import android.hardware.bydauto.AbsBYDAutoDevice;

public final class DeviceStateReader1047 extends AbsBYDAutoDevice {
    public DeviceStateReader1047(Context context) {
        super(context);
    }

    @Override // android.hardware.bydauto.AbsBYDAutoDevice
    public final int getDevicetype() {
        return 1047;
    }

    @Override // android.hardware.bydauto.AbsBYDAutoDevice
    public final String getGetPermission() {
        return null;
    }

    public final int readValue(int categoryCode) {
        return get(1047, categoryCode);
    }

    @Override // android.hardware.bydauto.AbsBYDAutoDevice
    public final int[] getFeatureList() {
        return new int[0];
    }

    @Override // android.hardware.bydauto.AbsBYDAutoDevice
    public final int getType() {
        return 1047;
    }

    @Override // android.hardware.bydauto.AbsBYDAutoDevice
    public final String getSetPermission() {
        return null;
    }
}
