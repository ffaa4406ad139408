package com.priroria.desktop.utils;

import java.time.LocalDateTime;
import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class DateTimePairComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((LocalDateTime) ((Pair) obj).getSecond(), (LocalDateTime) ((Pair) obj2).getSecond());
    }
}
