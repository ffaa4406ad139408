package com.priroria.desktop.utils.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.priroria.desktop.App;
import com.priroria.desktop.room.AutomatedTasks;
import com.priroria.desktop.ui.float_dialog.RefreshLinkageDelayCoroutine;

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
}
