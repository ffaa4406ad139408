// Ambient-light mode 3 (colour flow): the light's colour (1003218) runs through 1..maxColour, one step each delayMs.
package app.schedule;

import android.os.Handler;
import android.os.Looper;

import com.priroria.desktop.App;

public final class ModeHandlerE implements Runnable {

    public static final Object instance = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(2));

    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;

    public int minColour = 1;
    public int maxColour = 31;
    public int colour;
    public long delayMs = 300L;

    private void reset() {
        colour = minColour;
    }

    private void restore() {
        send(1003218, maxColour);
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        send(1003218, colour);
        colour = colour >= maxColour ? minColour : colour + 1;
        handler.postDelayed(this, delayMs);
    }

    @SuppressWarnings("unchecked")
    public static ModeHandlerE getInstance() {
        return ((kotlin.Lazy<ModeHandlerE>) instance).getValue();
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
