package com.priroria.desktop.utils;

import com.priroria.desktop.data.SpecialDateReminderConfig;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class AcTemperatureHolder implements Comparator {
    public final Comparator delegate;

    public AcTemperatureHolder(Comparator comparator) {
        super();
        this.delegate = comparator;
    }

    @Override  // java.util.Comparator
    public final int compare(Object first, Object second) {
        int result = this.delegate.compare(first, second);
        if(result != 0) {
            return result;
        }

        // Ties are broken by creation time
        return ComparisonsKt.compareValues(((SpecialDateReminderConfig)((Pair)first).getFirst()).getCreatedAt(), ((SpecialDateReminderConfig)((Pair)second).getFirst()).getCreatedAt());
    }
}
