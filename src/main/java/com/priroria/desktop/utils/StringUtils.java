package com.priroria.desktop.utils;

public class StringUtils {

    public StringUtils() {
        super();
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !"".equals(text) ? true : false;
    }
}
