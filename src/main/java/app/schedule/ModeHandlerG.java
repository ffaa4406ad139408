// Ambient-light mode 4 (breathing): the light's level (1003217) rises to maxLevel and falls back to minLevel, one step each delayMs.
package app.schedule;

import android.os.Handler;
import android.os.Looper;

import com.priroria.desktop.App;

public final class ModeHandlerG implements Runnable {

    public static final Object instance = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(3));

    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;

    public int minLevel = 1;
    public int maxLevel = 10;
    public int level;
    public boolean rising;
    public long delayMs = 150L;

    private void reset() {
        level = minLevel;
        rising = true;
    }

    private void restore() {
        send(1003217, maxLevel);
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        send(1003217, level);
        if (rising && level >= maxLevel) {
            rising = false;
        } else if (!rising && level <= minLevel) {
            rising = true;
        }
        level = rising ? level + 1 : level - 1;
        handler.postDelayed(this, delayMs);
    }

    @SuppressWarnings("unchecked")
    public static ModeHandlerG getInstance() {
        return ((kotlin.Lazy<ModeHandlerG>) instance).getValue();
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        reset();
        handler.removeCallbacks(this);
        handler.post(this);
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacks(this);
        restore();
    }

    private static void send(int type, int value) {
        try {
            App.AppContextHolder.setProperty(type, value, "");
        } catch (Exception ignored) {
        }
    }
}
