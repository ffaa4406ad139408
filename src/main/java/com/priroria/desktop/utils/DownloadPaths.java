package com.priroria.desktop.utils;

import com.priroria.desktop.App;

import java.io.File;
import java.util.Objects;

public abstract class DownloadPaths {
    public static final String DOWNLOAD_DIR;
    public static String currentPath = "";

    static {
        App.AppCompanion.getClass();
        File externalFilesDir = App.AppContextHolder.getContext().getExternalFilesDir(null);
        String separator = File.separator;
        DOWNLOAD_DIR = externalFilesDir + separator + "Download" + separator;
        Objects.toString(App.AppContextHolder.getContext().getExternalFilesDir(null));
    }
}
