package com.priroria.desktop.ui.float_dialog;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
    }
}
