package com.priroria.desktop.utils;

import java.io.File;
import java.io.FileFilter;

public final class ModeFileFilter implements FileFilter {

    public final int mode;

    public ModeFileFilter(int i) {
        this.mode = i;
    }

    // Mode 0 accepts directories; the other modes delegate to FileTypeUtils checks.
    @Override
    public final boolean accept(File file) {
        switch (mode) {
            case 0:
                CustomThemeStore.Companion companion = CustomThemeStore.Companion;
                return file.isDirectory();
            case 1:
                return FileTypeUtils.isThemeFile(file);
            default:
                return FileTypeUtils.isResourceFile(file);
        }
    }
}
