package com.priroria.desktop.ui.activity;

import com.priroria.desktop.StringDecoder;

public final class IdLists {

    public static final IdLists INSTANCE;

    static {
        StringDecoder.decode(new byte[]{});
        INSTANCE = new IdLists();
        kotlin.collections.CollectionsKt.listOf(new Integer[]{101169, 101170, 101171, 101172, 101173, 101174, 101175, 101176, 101177});
        kotlin.collections.CollectionsKt.listOf(new Integer[]{201169, 201170, 201171, 201172, 201173, 201174, 201175, 201176, 201177});
        kotlin.collections.CollectionsKt.listOf(new Integer[]{2, 4, 3});
    }
}
