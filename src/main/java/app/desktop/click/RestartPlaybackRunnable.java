package app.desktop.click;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.CoreHolder;
import com.priroria.desktop.utils.KvStore;

public final class RestartPlaybackRunnable implements Runnable {

    public static final RestartPlaybackRunnable INSTANCE = new RestartPlaybackRunnable();

    @Override
    public final void run() {
        CoreHolder.Companion.get().prepare();
        if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
            CoreHolder.Companion.get().restart();
        } else {
            CoreHolder.Companion.get().refresh();
        }
    }
}
