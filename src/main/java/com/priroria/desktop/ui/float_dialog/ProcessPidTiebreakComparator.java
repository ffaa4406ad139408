package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.data.ProcessPerformanceData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ProcessPidTiebreakComparator implements Comparator {
    public final Comparator delegate;

    public ProcessPidTiebreakComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    // Ties from the delegate are broken by descending pid.
    @Override
    public final int compare(Object left, Object right) {
        int compare = this.delegate.compare(left, right);
        return compare != 0 ? compare : ComparisonsKt.compareValues(((ProcessPerformanceData) right).getPid(), ((ProcessPerformanceData) left).getPid());
    }
}
