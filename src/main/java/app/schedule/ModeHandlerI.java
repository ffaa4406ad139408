// Ambient-light mode 5 (alternating): the light's colour (1003218) switches between two colours each delayMs.
package app.schedule;

import android.os.Handler;
import android.os.Looper;

import com.priroria.desktop.App;

public final class ModeHandlerI implements Runnable {

    public static final Object instance = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(4));

    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;

    public int firstColour = 1;
    public int secondColour = 16;
    public boolean second;
    public long delayMs = 800L;

    private void reset() {
        second = false;
    }

    private void restore() {
        send(1003218, firstColour);
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        send(1003218, second ? secondColour : firstColour);
        second = !second;
        handler.postDelayed(this, delayMs);
    }

    @SuppressWarnings("unchecked")
    public static ModeHandlerI getInstance() {
        return ((kotlin.Lazy<ModeHandlerI>) instance).getValue();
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
