package com.priroria.desktop.utils;

public abstract class ToastManagerHolder {
    public static final ToastManager INSTANCE = new ToastManager();
}
