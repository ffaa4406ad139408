package com.priroria.desktop.ui.float_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.FestivalEditBinding;
import binding.TwoFieldInputBinding;

import com.priroria.desktop.HiddenKey;
import com.priroria.desktop.HiddenService;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.adapter.SettingAdapter;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.SettingSwitchItemData;
import com.priroria.desktop.data.SpecialDateCalendarType;
import com.priroria.desktop.data.SpecialDateReminderConfig;
import com.priroria.desktop.data.SpecialDateReminderEvent;
import com.priroria.desktop.data.SpecialDateReminderStoreData;
import com.priroria.desktop.data.SpecialDateRepeatRule;
import com.priroria.desktop.data.TraditionalFestivalConfig;
import com.priroria.desktop.ui.activity.MainActivity;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.OpenListSettingAction;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.OpenSubSettingAction;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SettingItemClickAction;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.EventRegistry;
import com.priroria.desktop.utils.FestivalReminderScheduler;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.SpecialDateReminderRepository;

import databinding.ScheduleSettingsBinding;
import databinding.TimeWheelBinding;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

// The reminder settings, the festival editor, the random scheduler's settings and a time range, opened from their
// settings rows.
@RunWith(RobolectricTestRunner.class)
public class ReminderAndSchedulerDialogsTest {
    private static final String HIDDEN_KEY = StringDecoder.decode(new byte[]{});

    /** Keeps the special-date reminders posted for the celebration. */
    public static final class Celebration {
        final List<SpecialDateReminderEvent> posted = new ArrayList<>();

        @Subscribe
        public void onEvent(EventBusData event) {
            if (event.getValue() instanceof SpecialDateReminderEvent) posted.add((SpecialDateReminderEvent) event.getValue());
        }
    }

    @Before
    public void setUp() {
        // the dialogs size themselves through the window service, asked for under a hidden name
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        KvStore.putString(HIDDEN_KEY, ""); // every hidden setting at its default
    }

    @After
    public void closeDialogs() {
        for (BaseFloatDialog<?> dialog : new ArrayList<>(BaseFloatDialog.instances)) dialog.dismiss();
        KvStore.putString(HIDDEN_KEY, "");
    }

    private static <T> T shown(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        List<BaseFloatDialog<?>> open = new ArrayList<>(BaseFloatDialog.instances);
        Collections.reverse(open);
        return type.cast(open.stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void aFestivalRowOpensItsEditorWhichSavesTheTimeTurnedToAndPlansItsTimer() {
        FestivalEditDialog editor = openTheFestivalsEditor();
        assertEquals("spring", editor.getConfig().getCode());
        // the wheels and the save button get room (the editor was 0 px wide)
        FestivalEditBinding fields = editor.binding;
        assertTrue(fields.hourPicker.getWidth() > 0);
        assertTrue(fields.saveButton.getWidth() > 0 && fields.saveButton.getHeight() > 0);
        fields.hourPicker.setSelectedItemPosition(20);
        // the scheduler is on, with no timer planned; the festival falls tomorrow (festival dates are kept under hidden
        // names: set in test code only)
        LocalDate today = LocalDate.now();
        FestivalReminderScheduler.INSTANCE.getFestivalDateCache().put(today.getYear(), Map.of("spring", today.plusDays(1)));
        SpecialDateReminderRepository.saveReminders(List.of());
        FestivalReminderScheduler.INSTANCE.cancelScheduled();
        FestivalReminderScheduler.INSTANCE.setEnabled(true);
        fields.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean planned = FestivalReminderScheduler.INSTANCE.getHandler()
                .hasCallbacks(FestivalReminderScheduler.INSTANCE.getScheduleCheckTask());
        FestivalReminderScheduler.INSTANCE.setEnabled(false);
        FestivalReminderScheduler.INSTANCE.cancelScheduled();
        FestivalReminderScheduler.INSTANCE.getFestivalDateCache().clear();
        assertEquals(20, SpecialDateReminderRepository.getFestivalConfigs().stream()
                .filter(f -> f.getCode().equals("spring")).findFirst().get().getHour());
        // the scheduler's timer is planned for the new time (it was left as it was: a festival moved ahead rang late)
        assertTrue(planned);
    }

    @Test
    public void timeRangeRowSavesTheRangeTurnedTo() {
        List<String> saved = new ArrayList<>();
        RecyclerView rows = new RecyclerView(RuntimeEnvironment.getApplication());
        SettingAdapter page = new SettingAdapter();
        page.setActionCallback(() -> saved.add("row shown again"));
        rows.setAdapter(page);
        SettingSwitchItemData row = new SettingSwitchItemData("Quiet hours", "", HIDDEN_KEY);
        page.submitList(Collections.singletonList(row));
        new SettingItemClickAction(page, row, 15).invoke();
        TimeWheelBinding wheels = shown(TimeRangeDialog.class).binding;
        // the wheels leave room for the buttons (they took all the height, the buttons were 0 px)
        assertTrue(wheels.confirmButton.getHeight() > 0);
        wheels.startHour.setSelectedItemPosition(8);
        wheels.endHour.setSelectedItemPosition(20);
        wheels.endMinute.setSelectedItemPosition(15);
        wheels.confirmButton.performClick();
        // start and end go to the one hidden key "": the end is written last
        assertEquals("20:15", KvStore.getString(HIDDEN_KEY));
        assertEquals(List.of("row shown again"), saved);
        assertTrue(BaseFloatDialog.instances.stream().noneMatch(d -> d instanceof TimeRangeDialog));
    }

    @Test
    public void theTimeRangesOtherHoursReadOnTheDayPanel() {
        boolean mode = AppConfig.carInfo.isUiMode();
        AppConfig.carInfo.setUiMode(true); // the day theme
        SettingSwitchItemData row = new SettingSwitchItemData("Quiet hours", "", HIDDEN_KEY);
        new SettingItemClickAction(new SettingAdapter(), row, 15).invoke();
        TimeWheelBinding wheels = shown(TimeRangeDialog.class).binding;
        AppConfig.carInfo.setUiMode(mode);
        int panel = ((GradientDrawable) wheels.root.getBackground()).getColor().getDefaultColor();
        // the hours beside the picked one (06) were half-white on the light panel (1.2:1)
        int other = textColours(wheels.startHour).values().iterator().next(); // the first hour drawn stands above the picked one
        assertTrue(contrast(other, panel) >= 3);
    }

    /** The festival editor, opened from the festival's row in the day (isUiMode on) or the night theme. */
    private FestivalEditBinding festivalEditor(boolean day) {
        HiddenKey.afterStartWork(); // the start's work takes the day mode from the hidden theme key first
        boolean mode = AppConfig.carInfo.isUiMode();
        AppConfig.carInfo.setUiMode(day);
        FestivalEditBinding fields = openTheFestivalsEditor().binding;
        AppConfig.carInfo.setUiMode(mode);
        return fields;
    }

    /** The editor of a festival ("spring", on at 09:00), opened from its row in the reminder list's festivals. */
    private static FestivalEditDialog openTheFestivalsEditor() {
        SpecialDateReminderRepository.save(new TraditionalFestivalConfig("spring", true, 9, 0, "", null));
        OpenListSettingAction.INSTANCE.invoke();
        SettingsDialog.Views views = shown(SettingsDialog.class).binding;
        views.themeButtons.get(1).performClick(); // the festivals
        shadowOf(Looper.getMainLooper()).idle();
        views.list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shown(FestivalEditDialog.class);
    }

    @Test
    public void theFestivalEditorsOtherHoursReadOnTheDayPanel() {
        FestivalEditBinding fields = festivalEditor(true);
        int panel = ((GradientDrawable) fields.panel.getBackground()).getColor().getDefaultColor();
        // the hour above the picked one (09) was grey on the light panel (2.5:1)
        assertTrue(contrast(textColours(fields.hourPicker).get("08"), panel) >= 3);
    }

    /** Each text {@code wheel} draws, in the order drawn, with the colour it is drawn in. */
    private static Map<String, Integer> textColours(View wheel) {
        Map<String, Integer> drawn = new java.util.LinkedHashMap<>();
        wheel.draw(new Canvas(Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.put(text, paint.getColor());
            }
        });
        return drawn;
    }

    @Test
    public void theFestivalMessagesHintReadsOnItsInputDayAndNight() {
        for (boolean day : new boolean[]{true, false}) {
            EditText message = festivalEditor(day).messageInput;
            int input = ((GradientDrawable) message.getBackground()).getColor().getDefaultColor();
            // the half-strong hint read 2.2:1 on the day's blue input and 2.4:1 on the night's indigo one
            assertTrue(contrast(message.getCurrentHintTextColor(), input) >= 3);
            closeDialogs();
        }
    }

    @Test
    public void theNewReminderNamesHintReadsOnTheNightPanel() {
        HiddenKey.afterStartWork(); // the start's work takes the day mode from the hidden theme key first
        boolean mode = AppConfig.carInfo.isUiMode();
        AppConfig.carInfo.setUiMode(false); // the night theme
        OpenListSettingAction.INSTANCE.invoke();
        shown(SettingsDialog.class).binding.addButton.performClick();
        TwoFieldInputBinding fields = shown(ReminderEditDialog.class).binding;
        AppConfig.carInfo.setUiMode(mode);
        int panel = ((GradientDrawable) fields.rootView.getBackground()).getColor().getDefaultColor();
        // the theme's dark hint read 1.0:1 on the black panel
        assertTrue(contrast(fields.editText1.getCurrentHintTextColor(), panel) >= 3);
    }

    /** WCAG contrast of [fg], laid over the opaque [bg], against [bg]. */
    private static double contrast(int fg, int bg) {
        double a = Color.alpha(fg) / 255.0;
        int over = Color.rgb((int) (Color.red(fg) * a + Color.red(bg) * (1 - a)),
                (int) (Color.green(fg) * a + Color.green(bg) * (1 - a)), (int) (Color.blue(fg) * a + Color.blue(bg) * (1 - a)));
        double l1 = Color.luminance(over), l2 = Color.luminance(bg);
        return (Math.max(l1, l2) + 0.05) / (Math.min(l1, l2) + 0.05);
    }

    @Test
    public void schedulerDialogSavesTheBoundsTyped() {
        OpenSubSettingAction.INSTANCE.invoke();
        ScheduleSettingsBinding binding = shown(DialogController.class).binding;
        ViewGroup column = (ViewGroup) ((ViewGroup) binding.rootView.getChildAt(0)).getChildAt(0);
        // the fields get a usable width (the dialog wrapped them to a few pixels)
        int screenWidth = binding.rootView.getResources().getDisplayMetrics().widthPixels;
        assertTrue(column.getChildAt(0).getWidth() > screenWidth / 4);
        // lower bound, delays 1-4, fallback 1-31, index 1-31, upper bound
        String[] typed = {"20", "1", "4", "1", "31", "1", "31", "10"};
        for (int i = 0; i < typed.length; i++) ((EditText) column.getChildAt(i)).setText(typed[i]);
        binding.confirmButton.performClick();
        // every setting key is hidden, so all values go to the one key "": the lower bound is written last
        assertEquals("20", KvStore.getString(HIDDEN_KEY));
        assertTrue(BaseFloatDialog.instances.stream().noneMatch(d -> d instanceof DialogController));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast()); // numbers and switches, no text
    }

    @Test
    public void reminderAddedInItsDialogIsStoredListedAndCelebrated() {
        OpenListSettingAction.INSTANCE.invoke();
        SettingsDialog list = shown(SettingsDialog.class);
        list.binding.addButton.performClick();
        TwoFieldInputBinding fields = shown(ReminderEditDialog.class).binding;
        ViewGroup column = (ViewGroup) fields.rootView.getChildAt(0);
        fields.editText1.setText("Anniversary");
        ((EditText) column.getChildAt(2)).setText("Happy anniversary");
        // a day its month lacks is refused, as month 13 is (it was stored, listed and never celebrated)
        fields.editText2.setText("2025-02-30");
        ((ViewGroup) column.getChildAt(column.getChildCount() - 1)).getChildAt(0).performClick();
        assertTrue(SpecialDateReminderRepository.getReminders().stream().noneMatch(r -> r.getName().equals("Anniversary")));
        fields.editText2.setText(LocalDate.now().toString());
        ((ViewGroup) column.getChildAt(column.getChildCount() - 1)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SpecialDateReminderConfig stored = SpecialDateReminderRepository.getReminders().stream()
                .filter(r -> r.getName().equals("Anniversary")).findFirst().get();
        assertEquals("Happy anniversary", stored.getMessage());
        TextView row = (TextView) list.binding.list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(row.getText().toString().startsWith("Anniversary"));

        // the dialog sets no time (9:00 by default): at 0:00 the reminder is due today whenever the test runs
        SpecialDateReminderRepository.saveReminders(Collections.singletonList(stored.copy(stored.getId(), stored.getName(),
                stored.getMessage(), stored.getCalendarType(), stored.getRepeatRule(), stored.getYear(), stored.getMonth(),
                stored.getDayOfMonth(), 0, 0, true, stored.getCreatedAt(), null)));
        Celebration celebration = celebrateDueReminders();
        assertEquals("Happy anniversary", celebration.posted.stream()
                .filter(e -> e.getReminderId().equals(stored.getId())).findFirst().get().getMessage());
    }

    @Test
    public void aReminderCelebratedTodayIsNotCelebratedAgainForANewMessage() {
        SpecialDateReminderRepository.saveReminders(List.of(reminder("today", SpecialDateRepeatRule.YEARLY, LocalDate.now(), true)));
        assertEquals(1, celebrateDueReminders().posted.size());
        OpenListSettingAction.INSTANCE.invoke();
        shown(SettingsDialog.class).binding.list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TwoFieldInputBinding fields = shown(ReminderEditDialog.class).binding;
        ViewGroup column = (ViewGroup) fields.rootView.getChildAt(0);
        ((EditText) column.getChildAt(2)).setText("new message");
        ((ViewGroup) column.getChildAt(column.getChildCount() - 1)).getChildAt(0).performClick();
        String message = SpecialDateReminderRepository.getReminders().get(0).getMessage();
        Celebration again = celebrateDueReminders();
        SpecialDateReminderRepository.saveReminders(List.of());
        assertEquals("new message", message);
        // the date stays: today's celebration stays done, as the festival editor keeps it when the time stays
        assertEquals(List.of(), again.posted);
    }

    @Test
    public void remindersDueAtTheSameTimeAreCelebratedInTheOrderTheyWereMade() {
        LocalDate today = LocalDate.now();
        SpecialDateReminderRepository.saveReminders(List.of(
                new SpecialDateReminderConfig("second", "second", "", null, SpecialDateRepeatRule.YEARLY, today.getYear(),
                        today.getMonthValue(), today.getDayOfMonth(), 0, 0, true, 20L, null),
                new SpecialDateReminderConfig("first", "first", "", null, SpecialDateRepeatRule.YEARLY, today.getYear(),
                        today.getMonthValue(), today.getDayOfMonth(), 0, 0, true, 10L, null)));
        Celebration celebration = celebrateDueReminders();
        SpecialDateReminderRepository.saveReminders(List.of());
        assertEquals(List.of("first", "second"), celebration.posted.stream().map(SpecialDateReminderEvent::getReminderId)
                .filter(id -> !id.startsWith("festival_")).collect(Collectors.toList()));
    }

    @Test
    public void aStoreSavedWithoutLaterFieldsIsCelebratedWithTheirDefaults() {
        // a store kept by an older save: its reminder and its festival lack the message, repeat and on/off fields
        LocalDate today = LocalDate.now();
        KvStore.putString("SPECIAL_DATE_REMINDER_STORE", "{\"version\":2,\"reminders\":[{\"id\":\"old\",\"name\":\"old\",\"year\":"
                + today.getYear() + ",\"month\":" + today.getMonthValue() + ",\"dayOfMonth\":" + today.getDayOfMonth()
                + ",\"hour\":0,\"minute\":0,\"createdAt\":1}],\"festivals\":[{\"code\":\"spring\",\"hour\":0,\"minute\":0}]}");
        // festival dates are kept under hidden names: set in test code only
        FestivalReminderScheduler.INSTANCE.getFestivalDateCache().put(today.getYear(), Map.of("spring", today));
        Celebration celebration = celebrateDueReminders();
        FestivalReminderScheduler.INSTANCE.getFestivalDateCache().clear();
        SpecialDateReminderRepository.saveStoreData(new SpecialDateReminderStoreData(2, List.of(), List.of()));
        // both are on by default (without a field the two were read as off, their other defaults lost)
        assertEquals(List.of("old", "festival_spring"), celebration.posted.stream()
                .map(SpecialDateReminderEvent::getReminderId).collect(Collectors.toList()));
    }

    @Test
    public void aLunarReminderFallsOnTheSolarDayItsLunarDateBegins() {
        // the lunar New Year of 2027 begins on 6 February (its new moon comes a few minutes before midnight in China)
        SpecialDateReminderConfig newYear = new SpecialDateReminderConfig("new year", "new year", "",
                SpecialDateCalendarType.LUNAR, SpecialDateRepeatRule.YEARLY, 2027, 1, 1, 8, 0, true, 1L, null);
        assertEquals(LocalDateTime.of(2027, 2, 6, 8, 0),
                FestivalReminderScheduler.INSTANCE.resolveRemindAt(newYear, LocalDate.of(2027, 3, 1)));
        // a 30th in a lunar month of 29 days is no day
        assertNull(FestivalReminderScheduler.INSTANCE.lunarToSolar(2026, 12, 30));
    }

    // the scheduler's pass over the stored reminders, as it runs when enabled; what it celebrates is collected
    private static Celebration celebrateDueReminders() {
        Celebration celebration = new Celebration();
        EventBus.getDefault().register(celebration);
        FestivalReminderScheduler.INSTANCE.setEnabled(true);
        FestivalReminderScheduler.INSTANCE.scheduleAllReminders(false);
        FestivalReminderScheduler.INSTANCE.setEnabled(false);
        EventBus.getDefault().unregister(celebration);
        return celebration;
    }

    private static SpecialDateReminderConfig reminder(String id, SpecialDateRepeatRule rule, LocalDate date, boolean enabled) {
        return new SpecialDateReminderConfig(id, id, id + " message", null, rule, date.getYear(), date.getMonthValue(),
                date.getDayOfMonth(), 0, 0, enabled, 1L, null);
    }

    @Test
    public void afterPowerOnOnlyTodaysRemindersFireAndEachOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HIDDEN_KEY); // the home app's permission (hidden name)
        ActivityController<MainActivity> desktop = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        LocalDate today = LocalDate.now();
        SpecialDateReminderRepository.saveReminders(List.of(
                reminder("today", SpecialDateRepeatRule.YEARLY, today, true),
                reminder("yesterday", SpecialDateRepeatRule.ONCE, today.minusDays(1), true),
                reminder("off", SpecialDateRepeatRule.YEARLY, today, false)));
        Celebration celebration = new Celebration();
        EventBus.getDefault().register(celebration);
        // the car core reports the power state; the state that turns the reminders on is hidden (test code only)
        EventRegistry.dispatch(10108, HIDDEN_KEY);
        // the check posted at power-on runs 10 s later, then the timers it plans
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // power off and on again the same day (the off state is hidden too: its step is taken here)
        FestivalReminderScheduler.INSTANCE.setEnabled(false);
        EventRegistry.dispatch(10108, HIDDEN_KEY);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        EventBus.getDefault().unregister(celebration);
        FestivalReminderScheduler.INSTANCE.setEnabled(false);
        FestivalReminderScheduler.INSTANCE.cancelScheduled();
        desktop.destroy();
        // the day that has passed is not celebrated today (it was, as a catch-up at every power-on), and today's only once
        assertEquals(List.of("today"), celebration.posted.stream().map(SpecialDateReminderEvent::getReminderId)
                .collect(Collectors.toList()));
    }
}
