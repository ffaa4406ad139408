package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.data.ProcessPerformanceData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ChainedProcessComparator implements Comparator {
    public final Comparator $primaryComparator;
    public final FloatDialog this$0;

    public ChainedProcessComparator(Comparator comparator, FloatDialog floatDialog) {
        this.$primaryComparator = comparator;
        this.this$0 = floatDialog;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.$primaryComparator.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        ProcessPerformanceData processPerformanceData = (ProcessPerformanceData) obj2;
        FloatDialog floatDialog = this.this$0;
        return ComparisonsKt.compareValues(FloatDialog.getSecondaryValue(floatDialog, processPerformanceData), FloatDialog.getSecondaryValue(floatDialog, (ProcessPerformanceData) obj));
    }
}
