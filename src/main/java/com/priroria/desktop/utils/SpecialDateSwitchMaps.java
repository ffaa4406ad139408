package com.priroria.desktop.utils;

import com.priroria.desktop.data.SpecialDateCalendarType;
import com.priroria.desktop.data.SpecialDateRepeatRule;

public abstract class SpecialDateSwitchMaps {
    public static final int[] $SwitchMap$com$lmy$desktop$data$SpecialDateCalendarType;
    public static final int[] $SwitchMap$com$lmy$desktop$data$SpecialDateRepeatRule;

    static {
        int[] calendarTypes = new int[SpecialDateCalendarType.values().length];
        try {
            calendarTypes[SpecialDateCalendarType.SOLAR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            calendarTypes[SpecialDateCalendarType.LUNAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$lmy$desktop$data$SpecialDateCalendarType = calendarTypes;
        int[] repeatRules = new int[SpecialDateRepeatRule.values().length];
        try {
            repeatRules[SpecialDateRepeatRule.ONCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            repeatRules[SpecialDateRepeatRule.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$lmy$desktop$data$SpecialDateRepeatRule = repeatRules;
    }
}
