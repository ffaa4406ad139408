package com.priroria.desktop.utils;

import com.priroria.desktop.StringDecoder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyCallHandler implements InvocationHandler {
    // Matches the proxied method by name; both recognised callbacks only touch the defaults singleton.
    @Override
    public Object invoke(Object obj, Method method, Object[] objArr) {
        int i;
        String name = method.getName();
        int hashCode = name.hashCode();
        if (hashCode != -1785200688) {
            if (hashCode == 1908223758 && name.equals(StringDecoder.decode(new byte[]{}))) {
                i = 1;
            } else {
                i = -1;
            }
        } else if (name.equals(StringDecoder.decode(new byte[]{}))) {
            i = 0;
        } else {
            i = -1;
        }
        if (i != 0) {
            if (i == 1) {
                StringDecoder.decode(new byte[]{});
                StringDecoder.decode(new byte[]{});
                SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
            }
        } else {
            StringDecoder.decode(new byte[]{});
            StringDecoder.decode(new byte[]{});
            SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
        }
        return null;
    }
}
