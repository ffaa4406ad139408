package com.priroria.desktop.ui.float_dialog;

import java.net.Inet4Address;

import kotlin.jvm.functions.Function1;

public final class Inet4Filter implements Function1 {
    public static final Inet4Filter INSTANCE = new Inet4Filter();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof Inet4Address);
    }
}
