package app.media.control;

import app.schedule.CaptureListener;
import app.schedule.FftAnalyzer;
import app.schedule.ModeHandlerB;
import app.schedule.WaveAnalyzer;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.audiofx.Visualizer;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.view.KeyEvent;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.LogFormatter;
import com.priroria.desktop.data.MusicData;
import com.priroria.desktop.service.CarMusicControlService;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.SettingBackupDefaults;
import com.priroria.desktop.utils.ToastManagerHolder;
import com.priroria.desktop.utils.music.MusicTracker;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediaControlManager {

    public static volatile String lastPackage = "";
    public static volatile boolean lastPlayState;
    public MediaSession.Token activeToken;
    public MediaSessionManager sessionManager;
    public ComponentName serviceComponent;
    public boolean isPlaying;
    public List<MediaController> activeSessions;
    public final Handler handler = new Handler();
    public final HashMap<MediaController, MediaController.Callback> callbacks = new HashMap<>();
    public final HashMap<MediaSession.Token, Long> sessionPositions = new HashMap<>();

    public static String getAppLabel(MediaControlManager manager, String pkg) {
        if (pkg == null || pkg.isEmpty()) return "";
        try {
            PackageManager pm = App.Companion.getContext().getPackageManager();
            CharSequence label = pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0));
            if (label != null) {
                return label.toString();
            }
        } catch (PackageManager.NameNotFoundException | SecurityException ignored) {
        }
        return pkg;
    }

    public static String getMetadataString(MediaMetadata meta, String... keys) {
        for (String key : keys) {
            String val = meta.getString(key);
            if (val != null && !val.trim().isEmpty()) return val.trim();
        }
        return "";
    }

    public static String getLastPackage() {
        if (!KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
            return KvStore.getString(StringDecoder.decode(new byte[]{}));
        }
        String pkg = lastPackage;
        return pkg.isEmpty() ? KvStore.getString(StringDecoder.decode(new byte[]{})) : pkg;
    }

    public static String updateActivePackage(String candidate) {
        boolean isEnabled = KvStore.isEnabled(StringDecoder.decode(new byte[]{}));
        String origLast = KvStore.getString(StringDecoder.decode(new byte[]{}));
        String cachedLast = lastPackage;
        String result = isEnabled && !cachedLast.isEmpty() ? cachedLast : origLast;
        String tag = StringDecoder.decode(new byte[]{});
        StringBuilder msg = new StringBuilder();
        LogFormatter.appendField(new byte[]{}, msg, candidate);
        LogFormatter.appendFlag(new byte[]{}, msg, isEnabled);
        LogFormatter.appendField(new byte[]{}, msg, origLast);
        LogFormatter.appendField(new byte[]{}, msg, cachedLast);
        SettingBackupDefaults.writeLog(tag, msg.append(StringDecoder.decode(new byte[]{})).append(result).toString());
        return result;
    }

    public static void applyPlayState(boolean playing) {
        lastPlayState = playing;
        if (!KvStore.isEnabled(StringDecoder.decode(new byte[]{})))
            return;

        if (playing) {
            String mode = KvStore.getString(StringDecoder.decode(new byte[]{}));
            int index;
            switch (mode.hashCode()) {
                case 49:
                    index = mode.equals(StringDecoder.decode(new byte[]{})) ? 0 : -1;
                    break;
                case 50:
                    index = mode.equals(StringDecoder.decode(new byte[]{})) ? 1 : -1;
                    break;
                case 51:
                    index = mode.equals(StringDecoder.decode(new byte[]{})) ? 2 : -1;
                    break;
                case 52:
                    index = mode.equals(StringDecoder.decode(new byte[]{})) ? 3 : -1;
                    break;
                case 53:
                    index = mode.equals(StringDecoder.decode(new byte[]{})) ? 4 : -1;
                    break;
                case 54:
                    index = mode.equals(StringDecoder.decode(new byte[]{})) ? 5 : -1;
                    break;
                case 55:
                    index = mode.equals(StringDecoder.decode(new byte[]{})) ? 6 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            switch (index) {
                case 0: {
                    WaveAnalyzer.getInstance().stop();
                    ModeHandlerB.getInstance().stop();
                    FftAnalyzer fft = FftAnalyzer.getInstance();
                    if (fft.running) {
                        break;
                    }
                    // Starts FFT capture on the global output mix
                    try {
                        fft.visualizer = new Visualizer(0);
                        int captureSize = Visualizer.getCaptureSizeRange()[1];
                        fft.visualizer.setCaptureSize(captureSize);
                        int rate = Visualizer.getMaxCaptureRate() * 4 / 5;
                        fft.visualizer.setDataCaptureListener(new CaptureListener(fft, 0), rate, true, true);
                        fft.visualizer.setEnabled(true);
                        fft.running = true;
                        StringDecoder.decode(new byte[]{});
                        SettingBackupDefaults logger = SettingBackupDefaults.INSTANCE;
                    } catch (Exception e) {
                        StringDecoder.decode(new byte[]{});
                        e.getMessage();
                        SettingBackupDefaults logger = SettingBackupDefaults.INSTANCE;
                    }
                    break;
                }
                case 1:
                    WaveAnalyzer.getInstance().stop();
                    FftAnalyzer.getInstance().stop();
                    if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                        ModeHandlerB.getInstance().start();
                        return;
                    }
                    break;
                case 2: {
                    FftAnalyzer.getInstance().stop();
                    ModeHandlerB.getInstance().stop();
                    WaveAnalyzer wave = WaveAnalyzer.getInstance();
                    if (wave.running) {
                        break;
                    }
                    // Starts waveform capture on the global output mix
                    try {
                        wave.visualizer = new Visualizer(0);
                        int captureSize = Visualizer.getCaptureSizeRange()[1];
                        wave.visualizer.setCaptureSize(captureSize);
                        int rate = Math.min(5000, Visualizer.getMaxCaptureRate());
                        wave.visualizer.setDataCaptureListener(new CaptureListener(wave, 1), rate, false, true);
                        wave.visualizer.setEnabled(true);
                        wave.running = true;
                        wave.capturing = true;
                        StringDecoder.decode(new byte[]{});
                        StringDecoder.decode(new byte[]{});
                        StringDecoder.decode(new byte[]{});
                        int length = WaveAnalyzer.bands.length;
                        SettingBackupDefaults logger = SettingBackupDefaults.INSTANCE;
                    } catch (Exception e) {
                        StringDecoder.decode(new byte[]{});
                        e.getMessage();
                        SettingBackupDefaults logger = SettingBackupDefaults.INSTANCE;
                    }
                    break;
                }
                case 3:
                case 4:
                case 5:
                case 6:
                    FftAnalyzer.getInstance().stop();
                    ModeHandlerB.getInstance().stop();
                    WaveAnalyzer.getInstance().stop();
                    return;
                default:
                    break;
            }
        } else {
            String mode = KvStore.getString(StringDecoder.decode(new byte[]{}));
            int index;
            switch (mode.hashCode()) {
                case 49:
                    index = mode.equals(StringDecoder.decode(new byte[]{})) ? 0 : -1;
                    break;
                case 50:
                    index = mode.equals(StringDecoder.decode(new byte[]{})) ? 1 : -1;
                    break;
                case 51:
                    index = mode.equals(StringDecoder.decode(new byte[]{})) ? 2 : -1;
                    break;
                case 52:
                    index = mode.equals(StringDecoder.decode(new byte[]{})) ? 3 : -1;
                    break;
                case 53:
                    index = mode.equals(StringDecoder.decode(new byte[]{})) ? 4 : -1;
                    break;
                case 54:
                    index = mode.equals(StringDecoder.decode(new byte[]{})) ? 5 : -1;
                    break;
                case 55:
                    index = mode.equals(StringDecoder.decode(new byte[]{})) ? 6 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            switch (index) {
                case 0:
                    FftAnalyzer.getInstance().stop();
                    break;
                case 1:
                    if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                        ModeHandlerB.getInstance().stop();
                        return;
                    }
                    break;
                case 2:
                    WaveAnalyzer.getInstance().stop();
                    return;
                case 3:
                case 4:
                case 5:
                case 6:
                    FftAnalyzer.getInstance().stop();
                    ModeHandlerB.getInstance().stop();
                    WaveAnalyzer.getInstance().stop();
                    return;
                default:
                    break;
            }
        }
    }

    public final void updateMusicInfo() {
        MediaController controller = findActiveController();
        String imgUrl = "";
        String pkg = controller == null ? "" : controller.getPackageName();
        try {
            StringDecoder.decode(new byte[]{});
            StringDecoder.decode(new byte[]{});
            SettingBackupDefaults logger = SettingBackupDefaults.INSTANCE;
            for (MediaController c : sessionManager.getActiveSessions(serviceComponent)) {
                StringDecoder.decode(new byte[]{});
                StringDecoder.decode(new byte[]{});
                StringDecoder.decode(new byte[]{});
                c.getPackageName();
                SettingBackupDefaults entryLogger = SettingBackupDefaults.INSTANCE;
                if (controller != null && controller.getSessionToken().equals(c.getSessionToken())) {
                    PlaybackState state = c.getPlaybackState();
                    MediaMetadata meta = c.getMetadata();
                    if (state == null && meta == null) return;

                    MusicData music = new MusicData();
                    music.appPkgName = pkg;
                    music.appName = getAppLabel(this, pkg);
                    if (state != null) {
                        isPlaying = state.getState() == PlaybackState.STATE_PLAYING;
                        music.setMusicState(isPlaying);
                        long position = state.getPosition();
                        long updateTime = state.getLastPositionUpdateTime();
                        float speed = state.getPlaybackSpeed();
                        // Extrapolate the position while playing
                        long currentPosition = state.getState() == PlaybackState.STATE_PLAYING
                                ? position + (long) ((android.os.SystemClock.elapsedRealtime() - updateTime) * speed)
                                : position;
                        music.currentDuration = (int) (currentPosition / 1000);
                    }

                    if (meta == null) {
                        applyPlayState(isPlaying);
                        return;
                    }
                    music.fromDs = StringDecoder.decode(new byte[]{});
                    String title = meta.getString(StringDecoder.decode(new byte[]{}));
                    String artist = meta.getString(StringDecoder.decode(new byte[]{}));
                    meta.getString(StringDecoder.decode(new byte[]{}));
                    String imageUri = getMetadataString(meta,
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                    long duration = meta.getLong(StringDecoder.decode(new byte[]{}));
                    String displayTitle = meta.getString(StringDecoder.decode(new byte[]{}));
                    if (StringDecoder.decode(new byte[]{}).equals(pkg)) {
                        title = displayTitle;
                    }
                    if (!StringDecoder.decode(new byte[]{}).equals(pkg)) {
                        displayTitle = title;
                    }
                    String id = meta.getString(StringDecoder.decode(new byte[]{}));
                    StringDecoder.decode(new byte[]{});
                    StringDecoder.decode(new byte[]{});
                    StringDecoder.decode(new byte[]{});
                    StringDecoder.decode(new byte[]{});
                    if (artist == null) {
                        artist = "";
                    }
                    if (displayTitle == null) {
                        displayTitle = "";
                    }
                    if (imageUri != null) {
                        imgUrl = imageUri;
                    }
                    Bitmap bitmap = meta.getBitmap(StringDecoder.decode(new byte[]{}));
                    if (bitmap == null) {
                        bitmap = meta.getBitmap(StringDecoder.decode(new byte[]{}));
                    }
                    if (bitmap == null) {
                        bitmap = meta.getBitmap(StringDecoder.decode(new byte[]{}));
                    }
                    StringDecoder.decode(new byte[]{});
                    StringDecoder.decode(new byte[]{});
                    StringDecoder.decode(new byte[]{});
                    StringDecoder.decode(new byte[]{});
                    StringDecoder.decode(new byte[]{});
                    StringDecoder.decode(new byte[]{});
                    StringDecoder.decode(new byte[]{});
                    StringDecoder.decode(new byte[]{});
                    music.musicTitle = displayTitle;
                    music.musicAuthor = artist;
                    music.totalDuration = duration;
                    music.musicBitmap = bitmap;
                    music.songId = id;
                    music.albumImgUrl = imgUrl;

                    if (state != null) {
                        music.currentTime = state.getPosition();
                        music.lastUpdateTime = state.getLastPositionUpdateTime();
                        music.playbackSpeed = state.getPlaybackSpeed();
                    }

                    MusicTracker.Companion.getInstance().onMusicDataChanged(music);
                    applyPlayState(isPlaying);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void registerCallbacks() {
        if (activeSessions != null) {
            for (MediaController c : activeSessions) {
                MediaCallback cb = new MediaCallback(this, c);
                callbacks.put(c, cb);
                c.registerCallback(cb);
            }
        }
    }

    // Picks the most recently active playing session, then the last chosen session, then the configured package
    public final MediaController findActiveController() {
        String settingPkg = KvStore.getString(StringDecoder.decode(new byte[]{}));
        List<MediaController> controllers;
        try {
            controllers = sessionManager.getActiveSessions(serviceComponent);
        } catch (Exception ignored) {
            return null;
        }
        MediaController target = null;
        String src = StringDecoder.decode(new byte[]{});
        StringBuilder log = new StringBuilder();

        if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
            long maxPlaying = Long.MIN_VALUE;
            for (MediaController c : controllers) {
                PlaybackState s = c.getPlaybackState();
                Long locked = sessionPositions.get(c.getSessionToken());
                long pos = locked != null ? locked : (s != null ? s.getLastPositionUpdateTime() : 0);
                if (log.length() > 0) log.append(StringDecoder.decode(new byte[]{}));
                log.append(StringDecoder.decode(new byte[]{})).append(c.getPackageName())
                        .append(StringDecoder.decode(new byte[]{})).append(s == null ? StringDecoder.decode(new byte[]{}) : (Object) s.getState())
                        .append(StringDecoder.decode(new byte[]{})).append(s == null ? StringDecoder.decode(new byte[]{}) : (Object) s.getPosition())
                        .append(StringDecoder.decode(new byte[]{})).append(s == null ? StringDecoder.decode(new byte[]{}) : (Object) s.getPlaybackSpeed())
                        .append(StringDecoder.decode(new byte[]{})).append(s == null ? StringDecoder.decode(new byte[]{}) : (Object) s.getLastPositionUpdateTime())
                        .append(StringDecoder.decode(new byte[]{})).append(locked == null ? StringDecoder.decode(new byte[]{}) : (Object) locked)
                        .append(StringDecoder.decode(new byte[]{})).append(pos)
                        .append(StringDecoder.decode(new byte[]{})).append(Integer.toHexString(c.getSessionToken().hashCode()));
                if (s != null && s.getState() == PlaybackState.STATE_PLAYING && pos >= maxPlaying) {
                    src = StringDecoder.decode(new byte[]{});
                    maxPlaying = pos;
                    target = c;
                }
            }
            if (target == null && !lastPackage.isEmpty()) {
                for (MediaController c : controllers) {
                    if (activeToken != null && activeToken.equals(c.getSessionToken())) {
                        src = StringDecoder.decode(new byte[]{});
                        target = c;
                        break;
                    }
                }
            }
        }

        if (target == null) {
            for (MediaController c : controllers) {
                if (settingPkg.equals(c.getPackageName())) {
                    src = StringDecoder.decode(new byte[]{});
                    target = c;
                    break;
                }
            }
        }

        String newPkg = target == null ? "" : target.getPackageName();
        MediaSession.Token newToken = target == null ? null : target.getSessionToken();

        if (!newPkg.equals(lastPackage) || (newToken == null ? activeToken != null : !newToken.equals(activeToken))) {
            String tag = StringDecoder.decode(new byte[]{});
            StringBuilder msg = new StringBuilder();
            msg.append(StringDecoder.decode(new byte[]{})).append(lastPackage);
            LogFormatter.appendField(new byte[]{}, msg, newPkg);
            msg.append(StringDecoder.decode(new byte[]{})).append(KvStore.isEnabled(StringDecoder.decode(new byte[]{})));
            LogFormatter.appendField(new byte[]{}, msg, settingPkg);
            LogFormatter.appendField(new byte[]{}, msg, src);
            StringBuilder tokenMsg = msg.append(StringDecoder.decode(new byte[]{}));
            MediaSession.Token previousToken = activeToken;
            SettingBackupDefaults.writeLog(tag,
                    tokenMsg.append(previousToken == null ? StringDecoder.decode(new byte[]{}) : Integer.toHexString(previousToken.hashCode()))
                            .append(StringDecoder.decode(new byte[]{}))
                            .append(newToken == null ? StringDecoder.decode(new byte[]{}) : Integer.toHexString(newToken.hashCode()))
                            .append(StringDecoder.decode(new byte[]{})).append((Object) log)
                            .append(StringDecoder.decode(new byte[]{})).toString());
            lastPackage = newPkg;
            activeToken = newToken;
            unregisterCallbacks();
            registerCallbacks();
        }

        return target;
    }

    public final void init() {
        EventBus.getDefault().register(this);
        sessionManager = (MediaSessionManager) App.Companion.getContext().getSystemService(StringDecoder.decode(new byte[]{}));
        serviceComponent = new ComponentName(App.Companion.getContext(), CarMusicControlService.class);
        sessionManager.addOnActiveSessionsChangedListener(new SessionsChangedListener(this), serviceComponent);
        synchronized (this) {
            activeSessions = sessionManager.getActiveSessions(serviceComponent);
            registerCallbacks();
            handler.postDelayed(new DelayedAction(this, 2), 3000L);
        }
    }

    public final void unregisterCallbacks() {
        if (activeSessions != null) {
            for (MediaController c : activeSessions) {
                MediaController.Callback cb = callbacks.remove(c);
                sessionPositions.remove(c.getSessionToken());
                if (cb != null) c.unregisterCallback(cb);
            }
        }
        callbacks.clear();
        sessionPositions.clear();
    }

    /** Sends [keyCode] down and up to the session; false when the session does not take it. */
    static boolean dispatchMediaKey(MediaController c, int keyCode) {
        return c.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
                && c.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData data) {
        int action = 0;
        if (data.getType().equals(StringDecoder.decode(new byte[]{}))) {
            String value = (String) data.getValue();
            try {
                MediaController c = findActiveController();
                if (c != null) {
                    String pkg = c.getPackageName();
                    MediaController.TransportControls tc = c.getTransportControls();
                    switch (value.hashCode()) {
                        case 48:
                            action = value.equals(StringDecoder.decode(new byte[]{})) ? 0 : -1;
                            break;
                        case 49:
                            action = value.equals(StringDecoder.decode(new byte[]{})) ? 1 : -1;
                            break;
                        case 50:
                            action = value.equals(StringDecoder.decode(new byte[]{})) ? 2 : -1;
                            break;
                        case 51:
                            action = value.equals(StringDecoder.decode(new byte[]{})) ? 3 : -1;
                            break;
                        default:
                            action = -1;
                            break;
                    }
                    if (action == 0) {
                        if (!dispatchMediaKey(c, KeyEvent.KEYCODE_MEDIA_PREVIOUS)) {
                            tc.skipToPrevious();
                        }
                    } else if (action == 1) {
                        PlaybackState state = c.getPlaybackState();
                        if (state != null) {
                            if (MusicTracker.Companion.isLegacyAppInstalled(pkg)) {
                                if (AppConfig.musicPlaying)
                                    tc.pause();
                                else tc.play();
                            } else {
                                if (state.getState() == PlaybackState.STATE_PLAYING) tc.pause();
                                else tc.play();
                            }
                        }
                    } else if (action == 2) {
                        if (!dispatchMediaKey(c, KeyEvent.KEYCODE_MEDIA_NEXT)) {
                            tc.skipToNext();
                        }
                    }
                }
            } catch (Exception e) {
                ToastManagerHolder.INSTANCE.show(2131887044);
            }
        } else {
            if (data.getType().equals(StringDecoder.decode(new byte[]{}))
                    || data.getType().equals(StringDecoder.decode(new byte[]{}))
                    || data.getType().equals(StringDecoder.decode(new byte[]{}))) {
                handler.postDelayed(new DelayedAction(this, 0), 1000L);
                return;
            }
            if (data.getType().equals(StringDecoder.decode(new byte[]{}))) {
                handler.postDelayed(new DelayedAction(this, 1), 1000L);
            }
        }
    }
}
