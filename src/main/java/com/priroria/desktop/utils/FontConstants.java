package com.priroria.desktop.utils;

import java.util.Collections;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class FontConstants {

    public static final List fontNames = Collections.unmodifiableList(CollectionsKt.listOf(new String[] {
    }));
}
