// Music-rhythm lights, beat mode: while music plays (MediaControlManager.applyPlayState) the ambient light's level
// (1003217) beats between a high and a low level.
package app.schedule;

import android.os.Handler;
import android.os.Looper;

import com.priroria.desktop.App;

public final class ModeHandlerB implements Runnable {

    private static final ModeHandlerB instance = new ModeHandlerB();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;
    public boolean high;
    public int highLevel = 5;
    public int lowLevel = 1;
    public long delayMs = 500L;

    public static ModeHandlerB getInstance() {
        return instance;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.post(this);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        high = !high;
        try {
            App.AppContextHolder.setProperty(1003217, high ? highLevel : lowLevel, "");
        } catch (Exception ignored) {
        }
        handler.postDelayed(this, delayMs);
    }
}
