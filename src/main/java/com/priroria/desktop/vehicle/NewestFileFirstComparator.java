package com.priroria.desktop.vehicle;

import java.io.File;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class NewestFileFirstComparator implements Comparator<File> {
    @Override
    public final int compare(File file, File file2) {
        return ComparisonsKt.compareValues(file2.lastModified(), file.lastModified());
    }
}
