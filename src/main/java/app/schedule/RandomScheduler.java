package app.schedule;

import android.os.Handler;
import android.os.Looper;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.SettingBackupDefaults;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class RandomScheduler {

    public static final SchedulerCompanion Companion;

    public static final Object instance;

    static {
        StringDecoder.decode(new byte[]{});
        Companion = new SchedulerCompanion(null);
        instance = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(0));
    }

    // ---- Handler ----
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Random random = new Random();
    public boolean running;

    public Object values = CollectionsKt.emptyList();

    public int index;

    // ---- Config ----
    public int minDelay = 5;
    public int maxDelay = 1;
    public long intervalMs = 500L;
    public int fallbackMin = 1;
    public int fallbackMax = 31;
    public int maxValue = 31;
    public int minValue = 1;
    public int mode;
    public long cycleDelayMs = 5000L;

    // ---- Internal ----
    public Integer lastValue;

    public final ValueTask randomTask = new ValueTask(this,0);
    public final ValueTask cycleTask = new ValueTask(this,1);

    public RandomScheduler() {
        loadConfig();
    }

    public final void loadConfig() {
        try {
            int oldMin = fallbackMin;
            int oldMax = fallbackMax;
            int oldMinV = minValue;
            int oldMaxV = maxValue;

            String norm = StringDecoder.decode(new byte[]{});
            Integer minDelayValue = StringsKt.toIntOrNull(KvStore.getString(norm));
            minDelay = (minDelayValue != null) ? minDelayValue : 5;

            String decode = StringDecoder.decode(new byte[]{});
            Integer maxDelayValue = StringsKt.toIntOrNull(KvStore.getString(decode));
            maxDelay = (maxDelayValue != null) ? maxDelayValue : 1;

            String t1 = StringDecoder.decode(new byte[]{});
            Long intervalValue = StringsKt.toLongOrNull(KvStore.getString(t1));
            intervalMs = (intervalValue != null) ? intervalValue : 500L;

            String t2 = StringDecoder.decode(new byte[]{});
            Integer fallbackMinValue = StringsKt.toIntOrNull(KvStore.getString(t2));
            fallbackMin = (fallbackMinValue != null) ? fallbackMinValue : 1;

            String t3 = StringDecoder.decode(new byte[]{});
            Integer fallbackMaxValue = StringsKt.toIntOrNull(KvStore.getString(t3));
            fallbackMax = (fallbackMaxValue != null) ? fallbackMaxValue : 31;

            String t4 = StringDecoder.decode(new byte[]{});
            Integer minValueSetting = StringsKt.toIntOrNull(KvStore.getString(t4));
            minValue = (minValueSetting != null) ? minValueSetting : 1;

            String t5 = StringDecoder.decode(new byte[]{});
            Integer maxValueSetting = StringsKt.toIntOrNull(KvStore.getString(t5));
            maxValue = (maxValueSetting != null) ? maxValueSetting : 31;

            String t6 = StringDecoder.decode(new byte[]{});
            Long cycleDelayValue = StringsKt.toLongOrNull(KvStore.getString(t6));
            cycleDelayMs = (cycleDelayValue != null) ? cycleDelayValue : 5000L;

            String t7 = StringDecoder.decode(new byte[]{});
            Integer modeValue = StringsKt.toIntOrNull(KvStore.getString(t7));
            mode = (modeValue != null) ? modeValue : 1;

            boolean rebuild =
                    oldMinV != minValue ||
                            oldMaxV != maxValue ||
                            oldMin != fallbackMin ||
                            oldMax != fallbackMax ||
                            ((List<?>) values).isEmpty();

            if (rebuild) {
                ArrayList<Integer> list = new ArrayList<>();

                int i = minValue;
                int last = maxValue;
                if (i <= last) {
                    while (true) {
                        list.add(i);
                        if (i == last) {
                            break;
                        }
                        i++;
                    }
                }

                if (list.isEmpty()) {
                    list.add(fallbackMin);
                    list.add(fallbackMax);
                }

                values = list;

                StringDecoder.decode(new byte[]{});
                Objects.toString(values);
                SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;

                index = 0;

                StringDecoder.decode(new byte[]{});
            }

        } catch (Exception e) {
            e.getMessage();
            SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
        }
    }

    public final void start() {
        if (running) return;

        try {
            loadConfig();
            running = true;
            lastValue = null;
        } catch (Exception e) {
            e.getMessage();
            SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
            return;
        }

        try {
            handler.removeCallbacks(randomTask);
            handler.removeCallbacks(cycleTask);

            handler.post(randomTask);
            handler.post(cycleTask);

            StringDecoder.decode(new byte[]{});
            SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
        } catch (Exception e) {
            e.getMessage();
            SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
        }
    }

    public final void stop() {
        if (!running) return;

        running = false;
        handler.removeCallbacks(randomTask);
        handler.removeCallbacks(cycleTask);

        lastValue = null;
        int value = fallbackMax;
        try {
            SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
            App.AppContextHolder.setProperty(1003218, value, "");
        } catch (Exception e) {
        }

        StringDecoder.decode(new byte[]{});
        SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
    }
}
