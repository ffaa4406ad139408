package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.data.SpecialDateReminderConfig;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CreatedAtComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        SpecialDateReminderConfig config = (SpecialDateReminderConfig) obj;
        SpecialDateReminderConfig config2 = (SpecialDateReminderConfig) obj2;
        return ComparisonsKt.compareValues(config.getCreatedAt(), config2.getCreatedAt());
    }
}
