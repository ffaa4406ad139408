// Reads the now-playing state again a while after something changed it: 0 and 1 after a media command was sent,
// 2 after the manager started.
package app.media.control;

public final class DelayedAction implements Runnable {
    public final MediaControlManager manager;
    public final int kind;

    public DelayedAction(MediaControlManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.updateMusicInfo();
    }
}
