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
import android.hardware.bydauto.bodywork.BYDAutoBodyworkDevice;
import android.hardware.bydauto.charging.BYDAutoChargingDevice;
import android.hardware.bydauto.doorlock.BYDAutoDoorLockDevice;
import android.hardware.bydauto.instrument.BYDAutoInstrumentDevice;
import android.hardware.bydauto.multimedia.BYDAutoMultimediaDevice;
import android.hardware.bydauto.panorama.BYDAutoPanoramaDevice;
import android.hardware.bydauto.power.BYDAutoPowerDevice;
import android.hardware.bydauto.radar.BYDAutoRadarDevice;
import android.hardware.bydauto.setting.BYDAutoSettingDevice;
import android.hardware.bydauto.speed.BYDAutoSpeedDevice;
import android.hardware.bydauto.statistic.BYDAutoStatisticDevice;
import android.hardware.bydauto.tyre.BYDAutoTyreDevice;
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
        sendCarCoreStart();
    }

    /** The car core's start broadcast with its binder, taken by the receiver the manifest names for it. */
    private void sendCarCoreStart() {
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

        List<Object> driverSeatHeat = listen(10094);
        List<Object> unknown = listen(987654);

        App.Companion.forwardRequest(987654, 1, "");
        idle();

        assertTrue(unknown.isEmpty());
        assertTrue(notices.isEmpty());
        assertTrue(leftChildLock.isEmpty());
        assertTrue(driverSeatHeat.isEmpty());
        assertEquals(1, BYDAutoSettingDevice.getInstance(context).getSeatHeatingState(1));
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

    @Test
    public void powerLevelChangesReachTheAppAndBinderDeliveryAsksForIt() {
        List<Object> changed = listen(10108);
        BYDAutoPowerDevice.getInstance(context).setPowerLevel(2);
        assertEquals(List.of("2"), changed);

        // the app asks for the power level (101081) each time the car core's binder comes (again when the app asked
        // for it, App.refreshServiceBinding); a change still reaches the app once
        List<Object> queried = listen(101081);
        sendCarCoreStart();
        assertEquals(List.of("2"), queried);
        BYDAutoPowerDevice.getInstance(context).setPowerLevel(3);
        assertEquals(List.of("2", "3"), changed);
    }

    @Test
    public void drivingReadingsReachTheAppsHandlers() {
        List<Object> speed = listen(101167);
        List<Object> thirdProbeDistance = listen(101171);
        List<Object> thirdProbeState = listen(201171);
        // the doors are what the app's door prompts read under 100197-100200 (left front, right front, left rear, right rear)
        List<Object> leftRearDoor = listen(100199);
        List<Object> rearCamera = listen(30127);
        List<Object> frontRightPressure = listen(10135);

        BYDAutoSpeedDevice.getInstance(context).setCurrentSpeed(42.5);
        BYDAutoRadarDevice radar = BYDAutoRadarDevice.getInstance(context);
        radar.setProbeDistance(3, 45);
        radar.setProbeState(3, 2);
        BYDAutoBodyworkDevice.getInstance(context).setDoorState(3, 0);
        BYDAutoPanoramaDevice.getInstance(context).setPanoramaState(BYDAutoPanoramaDevice.REAR, 1);
        BYDAutoTyreDevice.getInstance(context).setTyrePressure(2, 250);

        assertEquals(List.of("42.5"), speed);
        assertEquals(List.of("45"), thirdProbeDistance);
        assertEquals(List.of("2"), thirdProbeState);
        assertEquals(List.of("0"), leftRearDoor);
        assertEquals(List.of("1"), rearCamera);
        assertEquals(List.of("250"), frontRightPressure);
    }

    @Test
    public void tripAndChargeReadingsReachTheAppsHandlersAndAnswerItsQueries() {
        List<Object> mileage = listen(10132);
        List<Object> electricity = listen(10133);
        List<Object> batteryLevel = listen(10128);
        List<Object> soc = listen(1003252);
        List<Object> mileageBaseline = listen(101322);
        List<Object> gunState = listen(1003243);
        List<Object> chargedEnergy = listen(1003249);

        BYDAutoStatisticDevice statistic = BYDAutoStatisticDevice.getInstance(context);
        statistic.setStatisticValue(BYDAutoStatisticDevice.TOTAL_MILEAGE, 12345.6);
        statistic.setStatisticValue(BYDAutoStatisticDevice.TOTAL_ELEC_CONSUMPTION, 2100.5);
        statistic.setElecPercentage(81);
        BYDAutoChargingDevice charging = BYDAutoChargingDevice.getInstance(context);
        charging.setChargingState(BYDAutoFeatureIds.Charging.CHARGE_GUN_STATE, 2);
        charging.setChargingEnergy(35.25);

        App.Companion.sendVehicleRequest(1003252, 89, "test");
        App.Companion.forwardRequest(101322, 129999, "");
        idle();

        assertEquals(List.of("12345.6"), mileage);
        assertEquals(List.of("2100.5"), electricity);
        assertEquals(List.of("81"), batteryLevel);
        assertEquals(List.of("81"), soc);
        assertEquals(List.of("12345.6"), mileageBaseline);
        assertEquals(List.of("2"), gunState);
        assertEquals(List.of("35.25"), chargedEnergy);
    }

    @Test
    public void requestsChangeTheirDevices() {
        List<Object> driverSeatHeat = listen(10094);
        List<Object> backDoor = listen(10109);
        List<Object> parkingBrake = listen(100170);
        List<Object> parkingBrakeResult = listen(101157);
        List<Object> socSaveLevel = listen(10098);
        List<Object> passengerTemperature = listen(20090);

        // seats are off (1) until set: the level the app's seat items show as off
        App.Companion.forwardRequest(10094, 0, "");
        idle();
        assertEquals(List.of("1"), driverSeatHeat);

        App.Companion.forwardRequest(20094, 3, "");
        App.Companion.forwardRequest(20095, 2, "");
        App.Companion.forwardRequest(20092, 3, "");
        App.Companion.forwardRequest(100195, 2, "");
        App.Companion.forwardRequest(200171, 1, "");
        App.Companion.forwardRequest(6010, 2, "");
        App.Companion.forwardRequest(1003218, 5, "");
        App.Companion.forwardRequest(20109, 1, "");
        App.Companion.forwardRequest(200170, 1, "");
        App.Companion.forwardRequest(200155, 7, "");
        App.Companion.forwardRequest(100209, 9, "Song");
        App.Companion.forwardRequest(20098, 25, "");
        App.Companion.forwardRequest(100168, 2, "");
        // the whole cabin's temperature (the synced bar items' step) is the zones' temperature too
        App.Companion.forwardRequest(100902, 21, "");
        idle();

        BYDAutoSettingDevice setting = BYDAutoSettingDevice.getInstance(context);
        assertEquals(List.of("1", "3"), driverSeatHeat);
        assertEquals(2, setting.getSeatHeatingState(2));
        assertEquals(3, setting.getSeatVentilatingState(1));
        assertEquals(2, setting.getSteeringWheelHeatingState());
        assertEquals(1, setting.getInsideLightDoorState());
        assertEquals(2, setting.getDayNightMode());
        assertEquals(2, setting.getThemeMode());
        assertEquals(5, setting.getAmbientLightSetting(5));
        assertEquals(List.of("1"), backDoor);
        assertEquals(List.of("1"), parkingBrake);
        assertEquals(List.of("1"), parkingBrakeResult);
        assertEquals(List.of("25"), socSaveLevel);
        assertEquals(List.of("21"), passengerTemperature);
        assertEquals(7, BYDAutoInstrumentDevice.getInstance(context).getBrightnessLevel());
        BYDAutoMultimediaDevice multimedia = BYDAutoMultimediaDevice.getInstance(context);
        assertEquals(9, multimedia.getMediaSource());
        assertEquals("Song", multimedia.getMediaTitle());
    }
}
