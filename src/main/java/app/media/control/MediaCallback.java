// Listens to one music app's media session: on a new track or a change of playback the manager reads the
// now-playing state again.
package app.media.control;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

public final class MediaCallback extends MediaController.Callback {
    public final MediaControlManager manager;
    public final MediaController controller;

    public MediaCallback(MediaControlManager manager, MediaController controller) {
        this.manager = manager;
        this.controller = controller;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        manager.updateMusicInfo();
    }

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
        manager.updateMusicInfo();
    }
}
