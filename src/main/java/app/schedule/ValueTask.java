package app.schedule;

import android.os.Handler;

import com.priroria.desktop.App;
import com.priroria.desktop.utils.SettingBackupDefaults;

import java.util.Collection;
import java.util.List;
import java.util.Random;

/**
 * Single run task covering both scheduled inner Runnable objects.
 */
public final class ValueTask implements Runnable {

    public final int kind;
    public final RandomScheduler owner;

    public ValueTask(RandomScheduler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        RandomScheduler owner = this.owner;
        switch (this.kind) {
            case 0: {
                if (!owner.running) return;
                int min = owner.minDelay;
                int max = owner.maxDelay;
                int value = max;
                // Pick a random value in [maxDelay, minDelay] that differs from the previous one
                if (min > max) {
                    do {
                        int num = owner.random.nextInt(owner.minDelay - owner.maxDelay + 1);
                        value = owner.maxDelay + num;
                    } while (owner.lastValue != null
                            && value == owner.lastValue.intValue());
                }
                try {
                    SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
                    App.AppContextHolder.setProperty(1003217, value, "");
                } catch (Exception e) {
                }
                owner.lastValue = Integer.valueOf(value);
                Handler handler = owner.handler;
                long delay = owner.intervalMs;
                handler.postDelayed(this, delay < 200L ? 200L : delay);
                return;
            }
            default: {
                if (!owner.running) return;
                if (!((Collection<?>) owner.values).isEmpty()) {
                    int res;
                    if (owner.mode == 1) {
                        Random r = owner.random;
                        int idx = r.nextInt(((List<Number>) owner.values).size());
                        res = ((List<Number>) owner.values).get(idx).intValue();
                    } else {
                        int idx = owner.index % ((List<Number>) owner.values).size();
                        res = ((List<Number>) owner.values).get(idx).intValue();
                        owner.index = (owner.index + 1) % ((List) owner.values).size();
                    }
                    try {
                        SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
                        App.AppContextHolder.setProperty(1003218, res, "");
                    } catch (Exception e) {
                    }
                }
                owner.handler.postDelayed(this, Math.max(100L, owner.cycleDelayMs));
                return;
            }
        }
    }
}
