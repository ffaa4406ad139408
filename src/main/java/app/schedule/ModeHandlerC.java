// Ambient-light mode 2 (breathing flow): the light's level (1003217) sweeps up and down between minLevel and maxLevel
// while its colour (1003218) steps through 1..limit; both run on the main looper (Oscillator kinds 1 and 0).
package app.schedule;

import android.os.Handler;
import android.os.Looper;

import com.priroria.desktop.App;

public final class ModeHandlerC {

    public static final Object instance = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(1));

    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;

    // colour stepping (Oscillator kind 0)
    public int step;
    public int limit = 31;
    public int resetValue = 1;
    public long delayMs = 1000L;

    // level sweep (Oscillator kind 1)
    public int level = 1;
    public int minLevel = 1;
    public int maxLevel = 10;
    public boolean ascending = true;
    public long stepDelayMs = 200L;

    public final Oscillator colourTask = new Oscillator(this, 0);
    public final Oscillator levelTask = new Oscillator(this, 1);

    @SuppressWarnings("unchecked")
    public static ModeHandlerC getInstance() {
        return ((kotlin.Lazy<ModeHandlerC>) instance).getValue();
    }

    /** Sends one colour value to the ambient light. */
    public static void apply(int value) {
        try {
            App.AppContextHolder.setProperty(1003218, value, "");
        } catch (Exception ignored) {
        }
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        step = resetValue - 1;
        level = minLevel;
        ascending = true;
        handler.removeCallbacks(colourTask);
        handler.removeCallbacks(levelTask);
        handler.post(colourTask);
        handler.post(levelTask);
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacks(colourTask);
        handler.removeCallbacks(levelTask);
        apply(limit);
    }
}
