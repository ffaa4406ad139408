package com.priroria.desktop.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.priroria.desktop.App;
import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.LyricsQuery;
import com.priroria.desktop.data.LyricsResult;
import com.priroria.desktop.data.MusicData;
import com.priroria.desktop.room.AppDatabase;
import com.priroria.desktop.service.DesktopFloatingLyricsService;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.music.FullscreenLyricsController;
import com.priroria.desktop.utils.music.LyricsFetcher;
import com.priroria.desktop.utils.music.MusicTracker;
import com.priroria.desktop.view.lrcview.LrcView;
import com.priroria.desktop.view.lyrics.FullscreenGlowLyricsView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import overlay.FloatingViewHolder;

// The lyrics that the loader hands on (LyricsFetcher.fetchLyrics) reach the floating and the full-screen lyrics.
@RunWith(RobolectricTestRunner.class)
public class LyricsFollowTest {

    private static final LyricsQuery QUERY = new LyricsQuery("1", "Song", "Player", "pkg", "Singer", "0", "");

    /** The loader's result for the track [key] is handed on; the tracker follows [key]. */
    private static void lyricsArrive(String key, String lrc) {
        MusicTracker tracker = MusicTracker.Companion.getInstance();
        tracker.setLyricsKey(key);
        LyricsFetcher.fetchLyrics(tracker, key, new MusicData(), QUERY, new LyricsResult(lrc, ""), false);
    }

    // a track of this app's player, with no cover, as the media-session watcher hands it on
    private static MusicData track(String title, String songId) {
        MusicData track = new MusicData();
        track.appPkgName = RuntimeEnvironment.getApplication().getPackageName();
        track.musicTitle = title;
        track.musicAuthor = "Singer";
        track.appName = "Player";
        track.songId = songId;
        track.albumImgUrl = "";
        return track;
    }

    // a playing track of this app's player, as the media-session watcher hands it on
    private static MusicData playing(String title, String songId) {
        MusicData track = track(title, songId);
        track.playbackSpeed = 1f;
        track.lastUpdateTime = SystemClock.elapsedRealtime();
        track.setMusicState(true);
        return track;
    }

    // a track that an earlier test left playing still steps its lyrics here, and its second copy of each line asks
    // the package manager about the hidden player package "": a value under the hidden key turns that off
    @Before
    public void secondLyricsCopyOff() {
        KvStore.putString(StringDecoder.decode(new byte[]{}), "off");
    }

    @After
    public void hiddenSettingsAtDefault() {
        KvStore.putString(StringDecoder.decode(new byte[]{}), "");
    }

    @Test
    public void floatingLyricsLoadLyricsPublishedAfterTheWindowOpened() {
        ServiceController<DesktopFloatingLyricsService> service = Robolectric.buildService(DesktopFloatingLyricsService.class).create();
        lyricsArrive("floating", "[00:00.00]Floating line");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.get().getViews().lyricsView.hasLrc());
        service.destroy();
    }

    @Test
    public void aFloatingLyricsWindowShowsItsLockAsItIsStored() {
        // the lock's hidden key reads the value under the key "" (test code): "off", stored before each test, is unlocked
        ServiceController<DesktopFloatingLyricsService> service = Robolectric.buildService(DesktopFloatingLyricsService.class).create();
        assertEquals(R.drawable.icon_flamp_red, shadowOf(service.get().getViews().lockButton.getDrawable()).getCreatedFromResId());
        service.destroy();
    }

    @Test
    public void aLockedFloatingLyricsWindowHidesItsButtonsOnATapAndShowsThemOnALongPress() throws Exception {
        ServiceController<DesktopFloatingLyricsService> service = Robolectric.buildService(DesktopFloatingLyricsService.class).create();
        FloatingViewHolder views = service.get().getViews();
        // the lock's hidden key reads a value under the key "" (test code): "" is on, so the window no longer drags; the
        // touches land on the lyrics, below the buttons
        KvStore.putString(StringDecoder.decode(new byte[]{}), "");
        long down = SystemClock.uptimeMillis();
        views.rootLayout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 80, 0));
        views.rootLayout.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 100, 80, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, views.contentView.getVisibility());
        down = SystemClock.uptimeMillis();
        views.rootLayout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 80, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        views.rootLayout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 80, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, views.contentView.getVisibility());
        // a long press on the lyrics button looks the lyrics of the track playing up again: each lookup publishes what it
        // found (nothing here: no lyrics service answers), after the new track's clearing and its own lookup
        List<Object> published = new CopyOnWriteArrayList<>();
        MusicTracker tracker = MusicTracker.Companion.getInstance();
        tracker.setListener(data -> {
            if (data.getType() == 6) published.add(data);
            return Unit.INSTANCE;
        });
        MusicData track = track("Reloaded song", "8");
        tracker.onMusicDataChanged(track);
        for (int i = 0; i < 100 && published.size() < 2; i++) Thread.sleep(50);
        assertTrue(views.reloadButton.performLongClick());
        for (int i = 0; i < 100 && published.size() < 3; i++) Thread.sleep(50);
        assertTrue(published.toString(), published.size() >= 3);
        service.destroy();
    }

    @Test
    public void fullScreenLyricsShowTheLineBeingSung() {
        Application app = RuntimeEnvironment.getApplication();
        FullscreenGlowLyricsView view = new FullscreenGlowLyricsView(app);
        FullscreenLyricsController controller = new FullscreenLyricsController(view);
        controller.updateState(true, true);
        MusicTracker tracker = MusicTracker.Companion.getInstance();
        // a second copy of each line (type 4) goes out while a hidden setting is on, and first asks the package
        // manager about the hidden player package "", which is not installed: a value under the hidden key turns it off
        KvStore.putString(StringDecoder.decode(new byte[]{}), "off");
        tracker.setListener(data -> {
            controller.onMusicData(data);
            return Unit.INSTANCE;
        });
        tracker.onMusicDataChanged(playing("Full screen song", "7"));

        lyricsArrive("fullscreen", "[00:00.00]Sung line\n[09:00.00]Later line");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Sung line", view.getText().toString());
        // a tag's hundredths are read exactly (2.01 s is 2010 ms, not 2009)
        assertEquals(62010L, LrcView.Companion.parse("[01:02.01]Line").get(0).getTimeMs());
    }

    @Test
    public void aSungLineStillShowsWhenTheStoredPlayerIsNoLongerInstalled() {
        // the second copy of each line is on ("" under the hidden key, test code): it asks the package manager about
        // the stored player, the hidden package "", which is not installed
        KvStore.putString(StringDecoder.decode(new byte[]{}), "");
        List<String> lines = new CopyOnWriteArrayList<>();
        MusicTracker tracker = MusicTracker.Companion.getInstance();
        tracker.setListener(data -> {
            if (data.getType() == 8) lines.add(data.getMusicTitle());
            return Unit.INSTANCE;
        });
        tracker.onMusicDataChanged(playing("Uninstalled player song", "10"));
        lyricsArrive("uninstalled", "[00:00.00]Still sung\n[09:00.00]Later line");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(lines.contains("Still sung"));
    }

    @Test
    public void aLyricsOffsetIsStoredForASongThatHadNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the start's work binds the DAO on the app scope
        for (int i = 0; i < 100 && App.musicInformationDao == null; i++) Thread.sleep(50);
        MusicTracker tracker = MusicTracker.Companion.getInstance();
        tracker.setLyricsKey("offset song");
        tracker.setLyricsOffsetMs(0L);
        tracker.adjustLyricsOffset(500L);
        SupportSQLiteDatabase db = AppDatabase.Companion.getDatabase(app).getOpenHelper().getReadableDatabase();
        long stored = -1;
        for (int i = 0; i < 100 && stored < 0; i++) {
            Thread.sleep(50);
            try (Cursor row = db.query("SELECT lyricsProgressOffset FROM MusicInformation WHERE musicKey = ?", new Object[]{"offset song"})) {
                if (row.moveToFirst()) stored = row.getLong(0);
            }
        }
        assertEquals(500L, stored);
    }

    @Test
    public void aCoverNamedDuringATrackIsFetchedOnceWhileTheTrackPlays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cover = new File(app.getCacheDir(), "late_cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Object> covers = new CopyOnWriteArrayList<>();
        MusicTracker tracker = MusicTracker.Companion.getInstance();
        tracker.setListener(data -> {
            if (data.getType() == 2) covers.add(data);
            return Unit.INSTANCE;
        });
        // the player names the track without its cover, then with it, then goes on playing it (each change handed on
        // as the media-session watcher does)
        MusicData track = track("Late cover song", "9");
        tracker.onMusicDataChanged(track);
        track.albumImgUrl = cover.getPath();
        tracker.onMusicDataChanged(track);
        for (int i = 0; i < 100 && covers.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, covers.size());
        tracker.onMusicDataChanged(track);
        for (int i = 0; i < 50 && covers.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, covers.size());
    }
}
