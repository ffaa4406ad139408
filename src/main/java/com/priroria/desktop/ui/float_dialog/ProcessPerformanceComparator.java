package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.data.ProcessPerformanceData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ProcessPerformanceComparator implements Comparator {
    public final FloatDialog this$0;

    public ProcessPerformanceComparator(FloatDialog floatDialog) {
        this.this$0 = floatDialog;
    }

    // Descending order: the second argument is compared against the first.
    @Override
    public final int compare(Object obj, Object obj2) {
        ProcessPerformanceData processPerformanceData = (ProcessPerformanceData) obj2;
        FloatDialog floatDialog = this.this$0;
        return ComparisonsKt.compareValues(FloatDialog.getPrimaryValue(floatDialog, processPerformanceData), FloatDialog.getPrimaryValue(floatDialog, (ProcessPerformanceData) obj));
    }
}
