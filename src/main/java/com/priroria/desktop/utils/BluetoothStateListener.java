package com.priroria.desktop.utils;

public interface BluetoothStateListener {

    void onStateChanged(int state);

    void onDeviceName(String deviceName);
}
