package com.priroria.desktop.vehicle;

import java.io.File;
import java.util.Comparator;
import u4.CompareUtils;

public final class NewestFileFirstComparator implements Comparator<File> {
    @Override
    public final int compare(File file, File file2) {
        return CompareUtils.compareValues(file2.lastModified(), file.lastModified());
    }
}
