package com.priroria.desktop.utils.linkage;

import static com.priroria.desktop.utils.linkage.LinkageTestRig.await;
import static com.priroria.desktop.utils.linkage.LinkageTestRig.leftChildLock;
import static com.priroria.desktop.utils.linkage.LinkageTestRig.operation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.bydauto.multimedia.BYDAutoMultimediaDevice;
import android.os.Looper;

import com.priroria.desktop.App;
import com.priroria.desktop.data.task.CustomTaskOperationListData;
import com.priroria.desktop.data.task.OperatorName2Value;
import com.priroria.desktop.ui.float_dialog.AcSubViewHolderAlt;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.MemoryMonitor;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The flow engine (steps by action type) and the rule conditions it checks on each car event.
@RunWith(RobolectricTestRunner.class)
public class TaskFlowTest {
    private final LinkageTaskHelper engine = LinkageTaskHelper.getInstance();

    @Before
    public void connect() throws Exception {
        LinkageTestRig.openDatabase();
        LinkageTestRig.connectCarCore();
        engine.dispatch(1003219, null);
        engine.dispatch(20086, null);
    }

    @After
    public void disconnect() {
        App.carService = null;
    }

    private static CustomTaskOperationListData condition(String event, String operator, String value) {
        CustomTaskOperationListData condition = operation(0, event, value);
        // the editors' operators carry hidden values ("" at run time: equality); these are the engine's own
        condition.setName2Value(List.of(new OperatorName2Value("≠", "!=", false, 0, null),
                new OperatorName2Value("chosen", operator, true, 0, null)));
        return condition;
    }

    /** An open rule made of [operations], as SaveRuleCoroutine builds it, in the engine's list. */
    private void addRule(CustomTaskOperationListData... operations) {
        List<CustomTaskOperationListData> list = List.of(operations);
        engine.getTasks().add(new LinkageTaskHelper.RuleDTO("rule", "rule", AcSubViewHolderAlt.buildCondition(list),
                new AcSubViewHolderAlt(null).buildTaskFlow("rule", list), false, true, list, list));
    }

    @Test
    public void flowRunsItsActionsInOrderThroughTheAppsPaths() throws Exception {
        LinkageTaskHelper.TaskFlow flow = LinkageTaskHelper.Companion.buildTaskFlow("flow", List.of(
                condition("20086", "=", "1"),
                operation(1, LinkageTaskExecutor.DELAY, "200"),
                operation(1, LinkageTaskExecutor.CAR_REQUEST, "200164, 1"),
                // the request's text (after type and value) may hold commas itself
                operation(1, LinkageTaskExecutor.CAR_REQUEST, "100209, 1, Hello, World"),
                operation(1, LinkageTaskExecutor.SET_VARIABLE, "flow-mode = done")));
        assertEquals("a condition is no step", 4, flow.getSteps().size());

        LinkageFlowRunner.run(flow);

        assertTrue(await(() -> leftChildLock() == 1 && "done".equals(KvStore.getString("flow-mode"))));
        LinkageTestRig.settle();
        assertEquals("Hello, World", BYDAutoMultimediaDevice.getInstance(RuntimeEnvironment.getApplication()).getMediaTitle());
    }

    @Test
    public void stepsItCannotReadArePassedOver() throws Exception {
        LinkageFlowRunner.run(LinkageTaskHelper.Companion.buildTaskFlow("flow", List.of(
                operation(1, LinkageTaskExecutor.CAR_REQUEST, "lock"),
                operation(1, "unknown", "x"),
                operation(1, LinkageTaskExecutor.DELAY, "soon"),
                operation(1, LinkageTaskExecutor.SET_VARIABLE, "flow-mode=after"))));

        assertTrue(await(() -> "after".equals(KvStore.getString("flow-mode"))));
        LinkageTestRig.settle();
        assertEquals(0, leftChildLock());
    }

    @Test
    public void everyConditionMustHoldAndNumbersCompareAsNumbers() throws Exception {
        addRule(condition("1003219", ">", "8"), condition("20086", "=", "1"),
                operation(1, LinkageTaskExecutor.SET_VARIABLE, "hour-mode=late"));

        engine.dispatch(1003219, "10");
        LinkageTestRig.settle();
        assertEquals("the AC value has not come yet", "", KvStore.getString("hour-mode"));

        engine.dispatch(20086, "1");
        assertTrue(await(() -> "late".equals(KvStore.getString("hour-mode"))));
    }

    @Test
    public void aValueThatComesAgainFiresOnlyWhenItCountsEachTime() throws Exception {
        addRule(condition("1003219", "=", "9"), operation(1, LinkageTaskExecutor.SET_VARIABLE, "nine=yes"));
        engine.dispatch(1003219, "9");
        assertTrue(await(() -> "yes".equals(KvStore.getString("nine"))));
        KvStore.putString("nine", "");

        engine.dispatch(1003219, "9");
        LinkageTestRig.settle();
        assertEquals("unchanged", "", KvStore.getString("nine"));

        engine.runTask(1003219, "9");
        assertTrue(await(() -> "yes".equals(KvStore.getString("nine"))));
    }

    @Test
    public void theHourThatRulesSeeFollowsAZoneChange() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // the load monitor's ticker (the account page's) hands the engine the hour once a minute
            new MemoryMonitor();
            // the user moves the head unit to a zone 5 h 30 min ahead while the app runs
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            String hour = String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
            addRule(condition("1003219", "=", hour), operation(1, LinkageTaskExecutor.SET_VARIABLE, "local-hour=yes"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            assertTrue(await(() -> "yes".equals(KvStore.getString("local-hour"))));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
