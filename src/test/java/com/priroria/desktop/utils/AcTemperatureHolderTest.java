package com.priroria.desktop.utils;

import static org.junit.Assert.assertEquals;

import com.priroria.desktop.data.SpecialDateCalendarType;
import com.priroria.desktop.data.SpecialDateReminderConfig;
import com.priroria.desktop.data.SpecialDateRepeatRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;

public class AcTemperatureHolderTest {
    private static Pair<SpecialDateReminderConfig, Integer> due(String id, int time, long createdAt) {
        SpecialDateReminderConfig config = new SpecialDateReminderConfig(id, id, "", SpecialDateCalendarType.SOLAR,
                SpecialDateRepeatRule.YEARLY, 2026, 5, 1, 9, 0, true, createdAt, null);
        return new Pair<>(config, time);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void dueRemindersSortByTimeThenByCreation() {
        List<Pair<SpecialDateReminderConfig, Integer>> list = new ArrayList<>(Arrays.asList(
                due("late", 2, 1L), due("second", 1, 20L), due("first", 1, 10L)));
        Collections.sort(list, new AcTemperatureHolder((a, b) ->
                Integer.compare((Integer) ((Pair) a).getSecond(), (Integer) ((Pair) b).getSecond())));
        assertEquals("first", list.get(0).getFirst().getId());
        assertEquals("second", list.get(1).getFirst().getId());
        assertEquals("late", list.get(2).getFirst().getId());
    }
}
