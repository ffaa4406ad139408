package com.priroria.desktop.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.EventRegistry;
import com.priroria.desktop.utils.ParkSpeaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

// The desktop as the launcher intent opens it, and one of the car-event handlers its onSetup registers.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ActivityController<MainActivity> start() {
        // the system has granted the home app the runtime permission it checks for (its name is hidden in the code)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringDecoder.decode(new byte[]{}));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        return Robolectric.buildActivity(MainActivity.class, launch).setup();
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
}
