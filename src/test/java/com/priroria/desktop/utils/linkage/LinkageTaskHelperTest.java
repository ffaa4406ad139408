package com.priroria.desktop.utils.linkage;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.priroria.desktop.data.SettingBackup;
import com.priroria.desktop.data.result.UserConfigurationResult;
import com.priroria.desktop.room.AutomatedTasks;
import com.priroria.desktop.ui.float_dialog.SettingActionHandler;
import com.priroria.desktop.utils.KvStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkageTaskHelperTest {

    @Test
    public void rulesOfADownloadedBackupRunOnTheirCarEvent() throws Exception {
        LinkageTestRig.openDatabase();
        List<?> acOn = List.of(LinkageTestRig.operation(0, "20086", "1"));
        List<?> setVariable = List.of(LinkageTestRig.operation(1, LinkageTaskExecutor.SET_VARIABLE, "restored=on"));
        SettingBackup backup = new SettingBackup();
        backup.AUTOMATED_TASKS_ROOM_DATA = new Gson().toJson(List.of(new AutomatedTasks("r1", "Restored",
                new Gson().toJson(LinkageTaskHelper.Companion.buildCondition((List) acOn)),
                new Gson().toJson(LinkageTaskHelper.Companion.buildTaskFlow("r1", setVariable)), false, true, null, null, null)));
        // what the cloud download hands on with the fetched configuration (LazyValueSupplier 9)
        new SettingActionHandler(18).invoke(new UserConfigurationResult(new Gson().toJson(backup)));
        LinkageTaskHelper engine = LinkageTaskHelper.getInstance();
        assertTrue(LinkageTestRig.await(() -> !engine.getTasks().isEmpty()));

        engine.dispatch(20086, null);
        engine.dispatch(20086, "1");
        assertTrue(LinkageTestRig.await(() -> "on".equals(KvStore.getString("restored"))));
    }
}
