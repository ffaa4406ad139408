package app.desktop.click;

import com.priroria.desktop.utils.CoreHolder;

public final class ResetPlaybackRunnable implements Runnable {

    public static final ResetPlaybackRunnable INSTANCE = new ResetPlaybackRunnable();

    @Override
    public final void run() {
        CoreHolder.Companion.get().clear();
        CoreHolder.Companion.get().refresh();
    }
}
