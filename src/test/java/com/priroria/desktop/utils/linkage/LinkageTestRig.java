package com.priroria.desktop.utils.linkage;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.hardware.bydauto.doorlock.BYDAutoDoorLockDevice;
import android.os.Looper;


import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.CustomParcelable;
import com.priroria.desktop.data.task.CustomTaskOperationListData;
import com.priroria.desktop.room.AppDatabase;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.ContextHolder;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.remote.ControlBinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.RuntimeEnvironment;

/** What the automation tests share: the app's DAOs on a fresh database, the car core, waiting for background work. */
public final class LinkageTestRig {
    private LinkageTestRig() {
    }

    /** The app's one database, emptied, behind its DAOs (as App's init coroutine binds them); the engine forgets old rules. */
    public static AppDatabase openDatabase() throws InterruptedException {
        AppDatabase db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
        Thread clear = new Thread(db::clearAllTables);
        clear.start();
        clear.join();
        App.automatedTasksDao = db.automatedTasksDao();
        App.customVariablesDao = db.customVariablesDao();
        App.keyTaskDao = db.keyTaskDao();
        App.tasksGroupDao = db.tasksGroupDao();
        LinkageTaskHelper.getInstance().getTasks().clear();
        return db;
    }

    /** The car core's binder, handed over in its start broadcast as CarLinkTest does. */
    public static void connectCarCore() {
        Context context = RuntimeEnvironment.getApplication();
        Intent start = new Intent(AppConfig.INSTANCE.getBasePrefix() + ".start");
        start.setPackage(AppConfig.packageName);
        start.putExtra(StringDecoder.decode(new byte[]{}), new CustomParcelable(new ControlBinder(new ContextHolder(context))));
        context.sendBroadcast(start);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static int leftChildLock() {
        return BYDAutoDoorLockDevice.getInstance(RuntimeEnvironment.getApplication())
                .get(new int[]{BYDAutoFeatureIds.Door.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_LEFT}, int.class).intValue;
    }

    /** Lets the main looper and the background coroutines run until [done] holds (or about four seconds pass). */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** The engine's next reading of the rules replaces its loaded list: a marker rule put in that list now is gone once
     *  the reading is over, which the supplier returned tells. */
    public static BooleanSupplier engineReadAgain() {
        List<LinkageTaskHelper.RuleDTO> rules = LinkageTaskHelper.getInstance().getTasks();
        LinkageTaskHelper.RuleDTO marker = new LinkageTaskHelper.RuleDTO("before", null, null, null, false, false, null, null);
        rules.add(marker);
        return () -> !rules.contains(marker);
    }

    /** Lets the main looper and the background coroutines run for about a second. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Runs a suspend call of a DAO to its end. */
    @SuppressWarnings("unchecked")
    public static <T> T block(Function2<Object, Object, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /** An operation as the editors hold it. */
    public static CustomTaskOperationListData operation(int type, String actionType, String input) {
        CustomTaskOperationListData operation = new CustomTaskOperationListData();
        operation.setType(type);
        operation.setActionType(actionType);
        operation.setName(actionType);
        operation.setEditInputString(input);
        return operation;
    }
}
