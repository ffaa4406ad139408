package com.priroria.desktop.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.provider.Settings;

import com.priroria.desktop.HiddenKey;
import com.priroria.desktop.HiddenService;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.service.CarMusicControlService;
import com.priroria.desktop.ui.activity.MainActivity;
import com.priroria.desktop.utils.music.MusicTracker;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;

// A music app's media session as the desktop follows it: MainActivity starts the media-session watcher
// (MediaControlManager) once the user has granted notification access.
@RunWith(RobolectricTestRunner.class)
public class MediaSessionMusicTest {

    private static ShadowMediaController startDesktopWithPlayingSession(String title) {
        Application app = RuntimeEnvironment.getApplication();
        HiddenKey.atDefault(); // every hidden setting at its default
        MediaController session = new MediaController(app, new MediaSession(app, "player").getSessionToken());
        ShadowMediaController shadow = Shadow.extract(session);
        shadow.setPackageName(app.getPackageName());
        shadow.setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 1000L, 1f).build());
        // every metadata key the manager reads is hidden, so each one is the key ""
        shadow.setMetadata(new MediaMetadata.Builder().putString(StringDecoder.decode(new byte[]{}), title).build());
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(session);
        // the user granted the app's notification listener access
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, CarMusicControlService.class).flattenToString());
        shadowOf(app).grantPermissions(StringDecoder.decode(new byte[]{}));
        // the watcher asks for the session service under a hidden name (MediaControlManager.init)
        HiddenService.answerWith(Context.MEDIA_SESSION_SERVICE);
        desktop = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        return shadow;
    }

    // the desktop a test started: destroyed after it, so that its car-event handlers don't take later tests' events
    private static ActivityController<MainActivity> desktop;

    @After
    public void closeDesktop() {
        if (desktop != null) desktop.destroy();
        desktop = null;
    }

    @Test
    public void newTrackReachesTheDesktopWithTitlePlayStateAndLyricsLookup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaController session = startDesktopWithPlayingSession("Session song");
        // the listener is also called from the lyrics worker thread
        List<MusicTracker.MusicUpdateData> updates = new CopyOnWriteArrayList<>();
        MusicTracker.Companion.getInstance().setListener(data -> {
            updates.add(data);
            return Unit.INSTANCE;
        });
        // the watcher reads the sessions 3 s after it started
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        MusicTracker.MusicUpdateData title = updates.stream().filter(d -> d.getType() == 0).findFirst().get();
        assertEquals("Session song", title.getMusicTitle());
        assertEquals(app.getPackageName(), title.getAppPkgName());
        assertTrue(updates.stream().anyMatch(d -> d.getType() == 1 && d.getMusicState()));
        // the lyrics lookup started (old lyrics cleared) for the track of the app named by its label
        assertTrue(updates.stream().anyMatch(d -> d.getType() == 6));
        // the lookup publishes what it found (nothing here: no lyrics service answers) when it ends
        for (int i = 0; i < 100 && updates.stream().filter(d -> d.getType() == 6).count() < 2; i++) {
            Thread.sleep(50);
        }
        assertTrue(updates.stream().filter(d -> d.getType() == 6).count() >= 2);
        assertEquals(app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString(),
                MusicTracker.Companion.getInstance().getLyricsQuery().getArtistName());

        // the watcher listened to the session again when it picked it: a pause still reaches the desktop once
        updates.clear();
        session.executeOnPlaybackStateChanged(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 2000L, 1f).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, updates.stream().filter(d -> d.getType() == 1 && !d.getMusicState()).count());

        // a track whose player gives no media id (metadata without the one hidden key: no title either) still clears
        // the last track's lyrics and starts its lookup
        updates.clear();
        session.executeOnMetadataChanged(new MediaMetadata.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updates.stream().anyMatch(d -> d.getType() == 6));
    }
}
