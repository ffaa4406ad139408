package com.priroria.desktop.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.priroria.desktop.HiddenKey;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.service.CarAccessibilityService;
import com.priroria.desktop.utils.AccessibilityHelper;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.EventRegistry;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.LocalizedStrings;
import com.priroria.desktop.utils.ParkSpeaker;
import com.priroria.desktop.utils.TtsManager;
import com.priroria.desktop.utils.music.FullscreenLyricsController;
import com.priroria.desktop.utils.music.MusicTracker;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

// The desktop as the launcher intent opens it, and the car-event handlers its onSetup registers.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ActivityController<MainActivity> start() {
        HiddenKey.atDefault();
        // the system has granted the home app the runtime permission it checks for (its name is hidden in the code)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringDecoder.decode(new byte[]{}));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        return Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    @Test
    public void aStartWithoutTheNotificationPermissionAsksForIt() {
        HiddenKey.atDefault();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        assertEquals(List.of(android.Manifest.permission.POST_NOTIFICATIONS),
                List.of(shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions));
        controller.destroy();
    }

    @Test
    public void launcherIntentOpensTheDesktopAndItsCarHandlersListen() {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        assertTrue(activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        assertNotNull((ViewPager2) activity.findViewById(2131363440));

        // a speed event from the car core reaches the handler that onSetup registered
        EventRegistry.dispatch(101167, "20.5");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, activity.getCameraIndex());
        // above 18 km/h the parking speaker adds its margin
        assertEquals(24, ParkSpeaker.Companion.getInstance().speed);
        // the car's A/C temperature and fan level reach the desktop's climate state
        EventRegistry.dispatch(20087, "24");
        EventRegistry.dispatch(10089, "5");
        assertEquals(24, activity.getClimateController().getTemperature());
        assertEquals(5, activity.getClimateController().getWindLevel());
        // its handlers go with it (a handler that stops at a hidden string would keep the event from other tests' handlers)
        controller.destroy();
    }

    @Test
    public void aResumeOfThePoweredDesktopWithoutItsAccessibilityServiceAsksForItAgain() throws InterruptedException {
        ActivityController<MainActivity> controller = start();
        // the power-on flag and the recovery choice are read under the hidden key "", which start() leaves at "" (on and
        // "recover"); the desktop is resumed again
        AccessibilityHelper.onServiceConnected(); // no recovery left running by an earlier desktop's resume
        // the settings still list it, in the short form (as `settings put` writes it), though it is not bound
        Settings.Secure.putString(controller.get().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                AccessibilityHelper.serviceName.flattenToShortString());
        controller.pause().resume();
        String own = AccessibilityHelper.serviceName.flattenToString();
        // the check runs 8 s after the resume; no service is bound here, so it is switched off and on again
        String services = null;
        for (int i = 0; i < 120 && (services == null || !services.contains(own)); i++) {
            Thread.sleep(100);
            services = Settings.Secure.getString(controller.get().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        }
        assertEquals(own, services);
        controller.destroy();
    }

    /** The speech engine the desktop's start asked for comes up with the app's language. */
    private static TextToSpeech engineUp() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        TtsManager manager = TtsManager.Companion.getInstance(RuntimeEnvironment.getApplication());
        manager.refresh();
        TextToSpeech tts = manager.getTts();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    private static void event(int id, String value) {
        EventRegistry.dispatch(id, value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStoredBarEntryThatIsNoNumberIsPassedOverWhenTheBarIsApplied() {
        ActivityController<MainActivity> controller = start();
        // the bar list and its separator are hidden: the stored list under the key "" (test code) holds no number
        KvStore.putString(StringDecoder.decode(new byte[]{}), "gone");
        controller.get().applyBarItems(null);
        controller.destroy();
    }

    @Test
    public void aDoorClosingIsSpokenWithThatDoorsText() {
        ActivityController<MainActivity> controller = start();
        KvStore.mmkv.clearAll(); // door prompts on (its hidden switch reads as on while nothing is stored)
        TextToSpeech tts = engineUp();
        // any state but the hidden "opened" one is a door closing (100197..100200: left front, right front, left rear, right rear)
        event(100199, "0");
        assertEquals("Left rear door closed", shadowOf(tts).getLastSpokenText());
        event(100198, "0");
        assertEquals("Right front door closed", shadowOf(tts).getLastSpokenText());
        controller.destroy();
    }

    @Test
    public void theAccStatusPromptSpeaksTheAccReminderText() {
        ActivityController<MainActivity> controller = start();
        KvStore.mmkv.clearAll();
        KvStore.putBoolean(StringDecoder.decode(new byte[]{}), true); // the prompts' hidden switch, in test code only
        AppConfig.INSTANCE.setEuVersion(1); // nothing in the code sets this flag; test code only
        TextToSpeech tts = engineUp();
        // the first hidden status after start is taken in silently; the next one after another status is spoken
        event(1003234, "");
        event(1003234, "3");
        event(1003234, "");
        // the ACC-off text, as the settings backup exports and restores it (LocalizedStrings; its keys are hidden)
        assertEquals(LocalizedStrings.INSTANCE.getLabels().get(0), shadowOf(tts).getLastSpokenText());
        AppConfig.INSTANCE.setEuVersion(0);
        controller.destroy();
    }

    @Test
    public void aDesktopEndingAfterTheNextOneStartedLeavesItsFullScreenLyricsOn() {
        ActivityController<MainActivity> first = start();
        first.get().finish();
        first.pause();
        // the home intent starts the next desktop before the finished one is stopped and destroyed, as Android does
        ActivityController<MainActivity> next = start();
        FullscreenLyricsController lyrics = next.get().getMusicPlayer2();
        lyrics.updateState(true, true); // its full-screen lyrics switched on (the switch's event type is hidden)
        MusicTracker.MusicUpdateData line = new MusicTracker.MusicUpdateData();
        line.setType(8);
        line.setMusicTitle("Sung line");
        lyrics.onMusicData(line); // a line of the song (as the hidden music event hands it on)
        first.stop().destroy();
        // another app's window came up: the full-screen lyrics stay on and keep their line
        EventBus.getDefault().post(new EventBusData(CarAccessibilityService.EVENT_GLOBAL_LYRICS, "com.android.systemui"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sung line", lyrics.getLyricsView().getText().toString());
        next.destroy();
    }
}
