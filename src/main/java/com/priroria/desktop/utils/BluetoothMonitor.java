package com.priroria.desktop.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.LogFormatter;
import com.priroria.desktop.ui.activity.DispatchReceiver;

import java.lang.reflect.Method;
import java.util.Set;

public class BluetoothMonitor {

    public final BluetoothAdapter adapter;

    public final DispatchReceiver receiver;

    public int state = -1;

    public Object listener;
    public final Context context;

    public BluetoothMonitor(Context context) {
        super();
        this.context = context;
        this.receiver = new DispatchReceiver(this, 1);
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        if(this.adapter != null && this.adapter.isEnabled()) {
            this.state = 1;
            if(this.listener != null) {
                (((BluetoothStateListener)this.listener)).onStateChanged(1);
            }
        }
        else {
            this.state = 0;
            if(this.listener != null) {
                (((BluetoothStateListener)this.listener)).onStateChanged(0);
            }
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}));
        if(Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this.receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
        else {
            context.registerReceiver(this.receiver, intentFilter);
        }
    }

    public static void handleDeviceIntent(BluetoothMonitor bluetoothMonitor, Intent intent) {
        String deviceName;
        BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}));
        if(device != null && !TextUtils.isEmpty(device.getName())) {
            deviceName = device.getName();
            if(bluetoothMonitor.listener != null) {
                ((BluetoothStateListener) bluetoothMonitor.listener).onDeviceName(deviceName);
            }
        }
        else {
            deviceName = BluetoothMonitor.getConnectedDeviceName();
            if(bluetoothMonitor.listener != null) {
                ((BluetoothStateListener) bluetoothMonitor.listener).onDeviceName(deviceName);
            }
        }
    }

    public static String getConnectedDeviceName() {
        try {
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            if(defaultAdapter == null) {
                StringDecoder.decode(new byte[]{});
                StringDecoder.decode(new byte[]{});
                SettingBackupDefaults logger = SettingBackupDefaults.INSTANCE;
                return StringDecoder.decode(new byte[]{});
            }
            else {
                // The device set is read through a non-public adapter method
                Method method = BluetoothAdapter.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}));
                method.setAccessible(true);
                Set devices = (Set)method.invoke(defaultAdapter);
                String name = StringDecoder.decode(new byte[]{});
                if(devices != null && devices.size() > 0) {
                    for (BluetoothDevice device : (Set<BluetoothDevice>) devices) {
                        StringDecoder.decode(new byte[]{});
                        StringDecoder.decode(new byte[]{});
                        device.getName();
                        SettingBackupDefaults logger = SettingBackupDefaults.INSTANCE;
                        name = device.getName();
                    }
                }

                return name;
            }
        }
        catch(Exception e) {
            return StringDecoder.decode(new byte[]{});
        }
    }

    public final void openBluetoothSettings() {
        try {
            Intent intent = new Intent();
            intent.addFlags(0x10000000);
            intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
            this.context.startActivity(intent);
        }
        catch(Throwable e) {
            ToastManagerHolder.INSTANCE.show(2131886914);
        }
    }

    public final void setListener(BluetoothStateListener bluetoothStateListener) {
        this.listener = bluetoothStateListener;
        String deviceName = BluetoothMonitor.getConnectedDeviceName();
        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + this.state + StringDecoder.decode(new byte[]{}) + deviceName);
        bluetoothStateListener.onStateChanged(this.state);
        bluetoothStateListener.onDeviceName(deviceName);
    }

    public final void refreshState() {
        String property;
        int enabled = 1;
        try {
            // Read a value through a reflectively looked-up static method
            Class<?> propertiesClass = Class.forName(StringDecoder.decode(new byte[]{}));
            property = (String) propertiesClass.getMethod(StringDecoder.decode(new byte[]{}), String.class, String.class).invoke(null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        catch(Exception e) {
            e.printStackTrace();
            property = StringDecoder.decode(new byte[]{});
        }

        if(this.adapter == null || !this.adapter.isEnabled()) {
            enabled = 0;
        }

        String tag = StringDecoder.decode(new byte[]{});
        StringBuilder builder = new StringBuilder();
        LogFormatter.appendLabeledBoolean(new byte[]{}, builder, enabled != 0);
        builder.append(StringDecoder.decode(new byte[]{}));
        builder.append(property);
        SettingBackupDefaults.writeLog(tag, builder.toString());
        this.state = enabled;
        if(this.listener != null) {
            ((BluetoothStateListener) this.listener).onStateChanged(enabled);
        }
    }

    public static void startDiscovery() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled() && !bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.startDiscovery();
        }
    }
}
