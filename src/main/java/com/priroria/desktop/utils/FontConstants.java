package com.priroria.desktop.utils;

import collections.CollectionUtils;
import collections.ItemLoader;

import java.util.List;

public abstract class FontConstants {

    public static final List fontNames = ItemLoader.wrapUnmodifiable(CollectionUtils.fromArray(new String[] {
    }));
}
