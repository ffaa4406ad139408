package com.priroria.desktop;

public class Defaults {

    public static final int zero;

    static {
        zero = 0;
        StringDecoder.decode(new byte[]{});
    }
}
