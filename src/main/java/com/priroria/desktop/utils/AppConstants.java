package com.priroria.desktop.utils;

import com.priroria.desktop.StringDecoder;

public final class AppConstants {

    public static final AppConstants instance = new AppConstants();

    public static final String placeholder = StringDecoder.decode(new byte[]{});

}
