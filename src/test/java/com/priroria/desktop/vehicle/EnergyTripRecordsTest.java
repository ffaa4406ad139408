package com.priroria.desktop.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.AppDatabase;
import com.priroria.desktop.room.ChargeRecord;
import com.priroria.desktop.room.TripRecord;
import com.priroria.desktop.room.dao.TripRecordDao;
import com.priroria.desktop.ui.activity.MainActivity;
import com.priroria.desktop.ui.activity.MainActivityCallback;
import com.priroria.desktop.ui.float_dialog.FloatMenuDialog;
import com.priroria.desktop.ui.fragment.AccountFragment;
import com.priroria.desktop.utils.CoroutineScopeHolder;
import com.priroria.desktop.utils.EventRegistry;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.PermissionHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

// Charge and trip records from the car events the desktop's handlers receive, their history dialog and the import.
// The vehicle package is instrumented here: its clock is the test's, and its fields can be set (below).
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.priroria.desktop.vehicle"})
public class EnergyTripRecordsTest {
    private static final long T = 1_700_000_000_000L;

    @Before
    public void reset() throws Exception {
        // The repository's session keys are all hidden (""), so each write overwrites the last and no session
        // survives its next write (the charge session's "active" flag is gone once its start time is stored).
        // On the car each key has a name of its own; here each gets its field's name, in test code only.
        for (Field field : EnergyTripRepository.class.getDeclaredFields()) {
            if (field.getName().endsWith("Key") && field.getType() == String.class && Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, "test." + field.getName());
            }
        }
        KvStore.mmkv.clearAll();
        onWorker(() -> {
            AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
            return null;
        });
        EnergyTripRepository repository = EnergyTripRepository.INSTANCE;
        repository.setCurrentMileage(null);
        repository.setCurrentElectricity(null);
        repository.setChargeStatus(null);
        repository.setStartSoc(null);
        repository.setChargeType(0);
        repository.setTripStarted(true);
        // the permission popup that the desktop's start leaves is of the previous test's window manager
        PermissionHelper.INSTANCE.setPopupWindow(null);
    }

    private static MainActivity start() {
        // the system has granted the home app the runtime permission it checks for (its name is hidden in the code)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringDecoder.decode(new byte[]{}));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void event(int id, String value) {
        EventRegistry.dispatch(id, value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A gear change as the car core reports it (10115). Its first handler, MainActivityCallback 12, keeps the
     * trips; the second (10, gear voice and radar) stops at RadarAlertOverlay's hidden colour, so the event is
     * handed to the first one as EventRegistry would.
     */
    private static void gear(MainActivity activity, String value) {
        new MainActivityCallback(activity, 12).invoke(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T onWorker(Callable<T> call) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(call).get();
        } finally {
            worker.shutdown();
        }
    }

    /** The rows [read] gives once the app's background insert has run. */
    private static <T> List<T> awaitRows(Callable<List<T>> read) throws Exception {
        for (int i = 0; i < 300; i++) {
            List<T> rows = onWorker(read);
            if (!rows.isEmpty()) {
                return rows;
            }
            Thread.sleep(50);
        }
        return onWorker(read);
    }

    private static TripRecordDao trips() {
        return AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).tripRecordDao();
    }

    private static void insert(TripRecord record) throws Exception {
        onWorker(() -> trips().insert(record));
    }

    @Test
    public void aDriveFromGearDToGearPIsStoredWithItsMileageAndEnergy() throws Exception {
        MainActivity activity = start();
        // no trip database of the car's own is read: the app records the drives itself (mode 2)
        KvStore.putInt(2, EnergyTripRepository.INSTANCE.getSnapshotStateKey());
        event(10132, "12345.6");
        event(10133, "5000.0");
        gear(activity, "4");
        long startedAt = KvStore.getLong(EnergyTripRepository.INSTANCE.getNativeStartKey(), 0L);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(20));
        event(10132, "12357.9");
        event(10133, "5002.5");
        gear(activity, "1");

        List<TripRecord> rows = awaitRows(() -> trips().getLatest(10));
        assertEquals(1, rows.size());
        TripRecord drive = rows.get(0);
        assertEquals(startedAt, drive.getStartTime());
        assertEquals(20 * 60L, (drive.getEndTime() - startedAt) / 1000);
        assertEquals(1200L, drive.getDurationSeconds());
        assertEquals(12.3, drive.getDistanceKm(), 1e-6);
        assertEquals(2.5, drive.getElectricityKwh(), 1e-6);
        assertNull(drive.getOfficialId());
    }

    @Test
    public void aChargeSessionIsStoredFromItsFirstToItsLastSoc() throws Exception {
        start();
        event(10128, "40");
        event(1003250, "2");
        event(1003242, "2");
        long startedAt = KvStore.getLong(EnergyTripRepository.INSTANCE.getStartTimeKey(), 0L);
        event(1003249, "1.2");
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30));
        event(1003249, "13.7");
        event(10128, "80");
        event(1003243, "0");

        List<ChargeRecord> rows = awaitRows(() ->
                AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).chargeRecordDao().getLatest(10));
        assertEquals(1, rows.size());
        ChargeRecord charge = rows.get(0);
        assertEquals(startedAt, charge.getStartTime());
        assertEquals(30 * 60L, (charge.getEndTime() - startedAt) / 1000);
        assertEquals(Integer.valueOf(40), charge.getStartSoc());
        assertEquals(Integer.valueOf(80), charge.getEndSoc());
        assertEquals(13.7, charge.getEnergyKwh(), 1e-6);
        assertEquals(2, charge.getChargingType());
        assertFalse(KvStore.getBoolean(EnergyTripRepository.INSTANCE.getActiveKey(), false));
    }

    @Test
    public void aDriveShorterThanHalfAMinuteIsNotStored() throws Exception {
        MainActivity activity = start();
        KvStore.putInt(2, EnergyTripRepository.INSTANCE.getSnapshotStateKey());
        event(10132, "12345.6");
        gear(activity, "4");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
        event(10132, "12345.9");
        gear(activity, "1");

        Thread.sleep(500);
        assertTrue(onWorker(() -> trips().getLatest(10)).isEmpty());
        // the session is closed all the same: the next drive opens its own
        assertFalse(KvStore.getBoolean(EnergyTripRepository.INSTANCE.getNativeActiveKey(), false));
    }

    @Test
    public void aDriveLeftOpenWhenTheAppStoppedIsStoredWhenItStartsAgain() throws Exception {
        // a drive opened before the app stopped: its session is kept in the settings
        EnergyTripRepository repository = EnergyTripRepository.INSTANCE;
        repository.setCurrentMileage(12000.0);
        repository.setCurrentElectricity(4000.0);
        repository.openNativeTrip();
        long openedAt = KvStore.getLong(repository.getNativeStartKey(), 0L);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(15));
        repository.setCurrentMileage(12030.0);
        repository.setCurrentElectricity(4004.5);
        repository.setTripStarted(false);

        start();

        List<TripRecord> rows = awaitRows(() -> trips().getLatest(10));
        assertEquals(openedAt, rows.get(0).getStartTime());
        assertEquals(30.0, rows.get(0).getDistanceKm(), 1e-6);
        assertEquals(4.5, rows.get(0).getElectricityKwh(), 1e-6);
    }

    @Test
    public void theEnergyRecordPageListsChargesThenTripsNewestFirst() throws Exception {
        // a recorded drive's distance and energy, and a charge's energy, are differences of two readings
        insert(new TripRecord(0, null, T, T + 600_000L, 600, 12357.9 - 12345.6, 5002.7 - 5000.0, "native"));
        insert(new TripRecord(0, 77L, T + 3_600_000L, T + 4_800_000L, 1200, 21.0, 3.5, "official"));
        // an older charge stored first
        onWorker(() -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).chargeRecordDao()
                .insert(new ChargeRecord(0, T - 90_000_000L, T - 86_400_000L, 20, 50, 10.0, 1)));
        onWorker(() -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).chargeRecordDao()
                .insert(new ChargeRecord(0, T - 7_200_000L, T - 3_600_000L, 30, 90, 40.3 - 0.1, 2)));

        BuildersKt.launch(CoroutineScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> AccountFragment.Companion.openEnergyRecordPage(continuation));
        FloatMenuDialog dialog = FloatMenuDialog.Companion.getInstance();
        for (int i = 0; i < 300 && dialog.resultsAdapter.getItemCount() < 4; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(dialog.isShowing);
        List<String> rows = new ArrayList<>();
        for (Object row : dialog.resultsAdapter.getItems()) {
            rows.add(row.toString());
        }
        assertEquals(rows.toString(), 4, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("SOC 30% - 90%, 40.2 kWh"));
        assertTrue(rows.get(1), rows.get(1).contains("SOC 20% - 50%, 10.0 kWh"));
        assertTrue(rows.get(2), rows.get(2).contains("21.0 km, 20 min, 3.5 kWh"));
        assertTrue(rows.get(3), rows.get(3).contains("12.3 km, 10 min, 2.7 kWh"));
        dialog.dismiss();
    }

    @Test
    public void anOfficialTripReplacesTheRecordedDriveNearItAndNoOtherTrip() throws Exception {
        insert(new TripRecord(0, null, T, T + 1_200_000L, 1200, 20.0, 3.0, "native"));
        insert(new TripRecord(0, 77L, T + 60_000L, T + 1_300_000L, 1240, 20.4, 3.1, "official"));
        insert(new TripRecord(0, null, T + 7_200_000L, T + 7_800_000L, 600, 9.0, 1.2, "native"));

        // each import after the car's database changed saves all its trips again: trip 78 comes twice
        TripHistory official = new TripHistory(T + 120_000L, T + 1_400_000L, 1280, 20.6, 3.2, "official", 78L);
        for (int i = 0; i < 2; i++) {
            onWorker(() -> {
                EnergyTripRepository.saveTrip(official);
                return null;
            });
        }

        List<Long> officialIds = new ArrayList<>();
        List<Long> starts = new ArrayList<>();
        for (TripRecord row : onWorker(() -> trips().getLatest(10))) {
            officialIds.add(row.getOfficialId());
            starts.add(row.getStartTime());
        }
        // the recorded drive of the same time is gone, trip 78 is kept once; official trip 77 and the later drive stay
        assertEquals(3, officialIds.size());
        assertTrue(officialIds.contains(77L));
        assertTrue(officialIds.contains(78L));
        assertTrue(starts.contains(T + 7_200_000L));
        assertFalse(starts.contains(T));
    }

    @Test
    public void readingTheCarsTripDatabaseGetsPastTheStorageDiagnostics() {
        // Environment.isExternalStorageManager() reads the first external storage directory; the host lists none
        // until one is given, as the device has
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        Object result = EnergyTripRepository.INSTANCE.loadTrips(1);

        Throwable failure = ((Result.Failure) result).exception;
        // it stops where the car's database is looked for: there is none here
        assertEquals(IllegalStateException.class, failure.getClass());
    }
}
