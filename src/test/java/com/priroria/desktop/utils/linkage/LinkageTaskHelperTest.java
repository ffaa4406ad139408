package com.priroria.desktop.utils.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.priroria.desktop.App;
import com.priroria.desktop.data.SettingBackup;
import com.priroria.desktop.data.result.UserConfigurationResult;
import com.priroria.desktop.room.AutomatedTasks;
import com.priroria.desktop.ui.float_dialog.RefreshLinkageDelayCoroutine;
import com.priroria.desktop.ui.float_dialog.SettingActionHandler;
import com.priroria.desktop.utils.KvStore;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkageTaskHelperTest {

    @Test
    public void refreshAfterAnEditLoadsTheSavedRules() throws Exception {
        // the app's one database, emptied, whose DAOs App's init coroutine binds; the engine holds no rule yet
        LinkageTestRig.openDatabase();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (s, c) -> App.automatedTasksDao.insertOrReplace(
                new AutomatedTasks("r1", "Night lights", "{}", "{}", false, true, null, null, null),
                (kotlin.coroutines.Continuation) c));
        LinkageTaskHelper helper = LinkageTaskHelper.LinkageCompanion.getInstance();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new RefreshLinkageDelayCoroutine(null));
        for (int i = 0; i < 500 && helper.getTasks().isEmpty(); i++) {
            Thread.sleep(20);
        }

        assertEquals(1, helper.getTasks().size());
        LinkageTaskHelper.RuleDTO rule = helper.getTasks().get(0);
        assertEquals("r1", rule.getId());
        assertEquals("Night lights", rule.getName());
        assertTrue(rule.isOpen());
    }

    @Test
    public void rulesOfADownloadedBackupRunOnTheirCarEvent() throws Exception {
        LinkageTestRig.openDatabase();
        List<?> acOn = List.of(LinkageTestRig.operation(0, "20086", "1"));
        List<?> setVariable = List.of(LinkageTestRig.operation(1, LinkageTaskExecutor.SET_VARIABLE, "restored=on"));
        SettingBackup backup = new SettingBackup();
        backup.AUTOMATED_TASKS_ROOM_DATA = new Gson().toJson(List.of(new AutomatedTasks("r1", "Restored",
                new Gson().toJson(LinkageTaskHelper.buildCondition((List) acOn)),
                new Gson().toJson(LinkageTaskHelper.buildTaskFlow("r1", setVariable)), false, true, null, null, null)));
        // what the cloud download hands on with the fetched configuration (LazyValueSupplier 9)
        new SettingActionHandler(18).invoke(new UserConfigurationResult(new Gson().toJson(backup)));
        LinkageTaskHelper engine = LinkageTaskHelper.getInstance();
        assertTrue(LinkageTestRig.await(() -> !engine.getTasks().isEmpty()));

        engine.dispatch(20086, null);
        engine.dispatch(20086, "1");
        assertTrue(LinkageTestRig.await(() -> "on".equals(KvStore.getString("restored"))));
    }
}
