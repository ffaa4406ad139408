// Follows the set of active media sessions: listens to the new ones instead of the old and reads the now-playing
// state again.
package app.media.control;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import java.util.List;

public final class SessionsChangedListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final MediaControlManager manager;

    public SessionsChangedListener(MediaControlManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        synchronized (manager) {
            manager.unregisterCallbacks();
            manager.activeSessions = controllers;
            manager.registerCallbacks();
        }
        manager.updateMusicInfo();
    }
}
