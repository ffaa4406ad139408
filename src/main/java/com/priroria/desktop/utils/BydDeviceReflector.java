package com.priroria.desktop.utils;

import android.hardware.bydauto.adas.BYDAutoADASDevice;
import android.hardware.bydauto.engine.BYDAutoEngineDevice;

import com.priroria.desktop.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BydDeviceReflector {

    public BydDeviceReflector() {
        super();
    }

    // Calls a non-public (int, int) method declared on the device's superclass
    public static int readAdasValue(BYDAutoADASDevice adasDevice) {
        if(adasDevice == null) {
            return 0;
        }

        try {
            Method method = adasDevice.getClass().getSuperclass().getDeclaredMethod(StringDecoder.decode(new byte[]{}), new Class[]{
                        Integer.TYPE,
                        Integer.TYPE});
            method.setAccessible(true);
            return ((Integer)method.invoke(adasDevice, 1038, 304087110)).intValue();
        }
        catch(IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
            return 0;
        }
    }

    // Calls a non-public (int, int) method on a class looked up by name
    public static int readEngineValue(BYDAutoEngineDevice engineDevice, int value) {
        if(engineDevice == null) {
            return 0;
        }

        try {
            Method method = Class.forName(StringDecoder.decode(new byte[]{})).getDeclaredMethod(StringDecoder.decode(new byte[]{}), new Class[]{
                        Integer.TYPE,
                        Integer.TYPE});
            method.setAccessible(true);
            return ((Integer)method.invoke(engineDevice, 1012, value)).intValue();
        }
        catch(ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
