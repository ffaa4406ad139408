package com.priroria.desktop.utils;

import com.priroria.desktop.StringDecoder;

import java.io.File;
import java.lang.reflect.Method;

public class LibraryLoader {
    public static boolean firstLoad = true;

    public static void loadLibraryOnce() {
        if (firstLoad) {
            firstLoad = false;
            try {
                Class.forName(StringDecoder.decode(new byte[]{}));
                return;
            } catch (Throwable th) {
                File file = new File(StringDecoder.decode(new byte[]{}));
                if (file.exists()) {
                    try {
                        ClassLoader classLoader = ClassLoader.getSystemClassLoader();
                        Method method = classLoader.getClass().getMethod(StringDecoder.decode(new byte[]{}),
                                new Class[]{String.class});
                        method.setAccessible(true);
                        method.invoke(classLoader, new Object[]{StringDecoder.decode(new byte[]{})});
                    } catch (Throwable th2) {
                        return;
                    }
                }
            }
        }
    }
}
