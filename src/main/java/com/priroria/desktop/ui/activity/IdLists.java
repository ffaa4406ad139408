package com.priroria.desktop.ui.activity;

import com.priroria.desktop.StringDecoder;

public final class IdLists {

    public static final IdLists INSTANCE;

    static {
        StringDecoder.decode(new byte[]{});
        INSTANCE = new IdLists();
        s4.s_2.g(new Integer[]{101169, 101170, 101171, 101172, 101173, 101174, 101175, 101176, 101177});
        s4.s_2.g(new Integer[]{201169, 201170, 201171, 201172, 201173, 201174, 201175, 201176, 201177});
        s4.s_2.g(new Integer[]{2, 4, 3});
    }
}
