package com.priroria.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.bydauto.BYDAutoEventValue;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.hardware.bydauto.ac.BYDAutoAcDevice;
import android.hardware.bydauto.doorlock.BYDAutoDoorLockDevice;
import android.os.Looper;

import com.priroria.desktop.broadcast_receiver.BinderDeathRecipient;
import com.priroria.desktop.data.CustomParcelable;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.CommandRegistry;
import com.priroria.desktop.utils.ConfigDefaults;
import com.priroria.desktop.utils.ContextHolder;

import java.util.ArrayList;
import java.util.List;

import app.remote.ControlBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The car link in one process: the car core's binder comes to the app in its start broadcast, the app's requests
// reach the listener hub and act on the stand-in car, and the car's changes come back to handlers registered
// through CommandRegistry.
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CarLinkTest {
    private final List<Object[]> handlers = new ArrayList<>();
    private Context context;
    private ControlBinder carCore;

    @Before
    public void deliverCarCoreBinder() {
        context = RuntimeEnvironment.getApplication();
        // what CarControlCoreService.main does in the car-core program
        carCore = new ControlBinder(new ContextHolder(context));
        // taken by the receiver the manifest names for the car core's start broadcast
        Intent start = new Intent(AppConfig.INSTANCE.getBasePrefix() + ".start");
        start.setPackage(AppConfig.packageName);
        start.putExtra(StringDecoder.decode(new byte[]{}), new CustomParcelable(carCore));
        context.sendBroadcast(start);
        idle();
    }

    @After
    public void unregisterHandlers() {
        for (Object[] entry : handlers) {
            CommandRegistry.unregister((Integer) entry[0], (Function1<?, ?>) entry[1]);
        }
        App.carService = null;
    }

    private List<Object> listen(int type) {
        List<Object> received = new ArrayList<>();
        Function1<Object, Unit> handler = value -> {
            received.add(value);
            return Unit.INSTANCE;
        };
        CommandRegistry.register(type, handler);
        handlers.add(new Object[]{type, handler});
        return received;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void childLockRequestLocksTheCarAndComesBack() {
        assertNotNull("the start broadcast binds the car core", App.carService);
        List<Object> leftChildLock = listen(100164);

        App.Companion.forwardRequest(200164, 1, "");
        idle();

        BYDAutoEventValue state = BYDAutoDoorLockDevice.getInstance(context)
                .get(new int[]{BYDAutoFeatureIds.Door.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_LEFT}, int.class);
        assertEquals(1, state.intValue);
        assertEquals(List.of("1"), leftChildLock);
    }

    @Test
    public void acToggleStartsThenStopsTheAc() {
        List<Object> acState = listen(20086);
        BYDAutoAcDevice ac = BYDAutoAcDevice.getInstance(context);

        App.Companion.forwardRequest(10086, 0, "");
        idle();
        assertEquals(1, ac.getAcStartState());

        App.Companion.forwardRequest(10086, 0, "");
        idle();
        assertEquals(0, ac.getAcStartState());
        assertEquals(List.of("1", "0"), acState);
    }

    @Test
    public void unknownCommandChangesNothingAndSendsNothingBack() {
        List<Object> notices = listen(100212);
        List<Object> leftChildLock = listen(100164);

        App.Companion.forwardRequest(987654, 1, "");
        idle();

        assertTrue(notices.isEmpty());
        assertTrue(leftChildLock.isEmpty());
        BYDAutoEventValue state = BYDAutoDoorLockDevice.getInstance(context)
                .get(new int[]{BYDAutoFeatureIds.Door.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_LEFT}, int.class);
        assertEquals(0, state.intValue);
    }

    @Test
    public void requestsStopWhenTheCarCoreDies() {
        List<Object> leftChildLock = listen(100164);
        new BinderDeathRecipient(new Intent(), 0).binderDied();
        assertNull(App.carService);

        App.Companion.forwardRequest(200164, 1, "");
        idle();

        assertTrue(leftChildLock.isEmpty());
    }

    @Test
    public void pastExpiryDateRefusesCommandsOnOddDaysOnly() {
        List<Object> notices = listen(100212);
        List<Object> leftChildLock = listen(100164);

        App.Companion.forwardRequest(101159, 0, "2000-01-01");
        App.Companion.forwardRequest(200164, 1, "");
        idle();

        if (java.time.LocalDate.now().getDayOfMonth() % 2 == 1) {
            assertEquals(List.of("sendBydStatus restricted (Date Expired: 2000-01-01)"), notices);
            assertTrue(leftChildLock.isEmpty());
        } else {
            assertTrue(notices.isEmpty());
            assertEquals(List.of("1"), leftChildLock);
        }
    }

    @Test
    public void acDefaultsBringBackTheCarsAcState() {
        BYDAutoAcDevice ac = BYDAutoAcDevice.getInstance(context);
        ac.start(1);
        ac.setAcControlMode(1, 1);
        List<Object> acState = listen(20086);
        List<Object> controlMode = listen(10105);

        ConfigDefaults.applyAcDefaults();
        idle();

        assertEquals(List.of("1"), acState);
        assertEquals(List.of("1"), controlMode);
    }
}
