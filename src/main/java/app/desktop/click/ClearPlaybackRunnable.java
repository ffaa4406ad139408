package app.desktop.click;

import com.priroria.desktop.utils.CoreHolder;

public final class ClearPlaybackRunnable implements Runnable {

    public static final ClearPlaybackRunnable INSTANCE = new ClearPlaybackRunnable();

    @Override
    public final void run() {
        CoreHolder.Companion.get().clear();
        CoreHolder.Companion.get().refresh();
    }
}
