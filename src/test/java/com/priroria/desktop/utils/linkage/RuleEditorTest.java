package com.priroria.desktop.utils.linkage;

import static com.priroria.desktop.utils.linkage.LinkageTestRig.await;
import static com.priroria.desktop.utils.linkage.LinkageTestRig.block;
import static com.priroria.desktop.utils.linkage.LinkageTestRig.leftChildLock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.priroria.desktop.App;
import com.priroria.desktop.adapter.AppConstants;
import com.priroria.desktop.adapter.LinkageViewHolder;
import com.priroria.desktop.data.task.CustomTaskOperationListData;
import com.priroria.desktop.room.AppDatabase;
import com.priroria.desktop.room.AutomatedTasks;
import com.priroria.desktop.room.CustomVariables;
import com.priroria.desktop.ui.float_dialog.RuleEditDialog;
import com.priroria.desktop.utils.CommandRegistry;
import com.priroria.desktop.utils.KvStore;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseListAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A rule made in the rules window (operations offered by the engine, a condition on the air conditioning and two
// actions), saved by SaveRuleCoroutine, read back by the engine, fired by the car core's AC event.
@RunWith(RobolectricTestRunner.class)
public class RuleEditorTest {
    private AppDatabase db;
    private RuleEditDialog dialog;
    private LinearLayout column;
    private final List<Object> acEvents = new ArrayList<>();
    private final Function1<Object, Unit> acListener = value -> {
        acEvents.add(value);
        return Unit.INSTANCE;
    };

    @Before
    public void openTheRulesWindow() throws Exception {
        db = LinkageTestRig.openDatabase();
        LinkageTestRig.connectCarCore();
        // the engine's last AC value is forgotten, so that the next one counts as a change
        LinkageTaskHelper.getInstance().dispatch(20086, null);
        LinkageTaskHelper.getInstance().initialize();
        block((s, c) -> App.customVariablesDao.insertOrReplace(new CustomVariables("var-mode", "mode", "", false), (Continuation) c));
        KvStore.putString("var-mode", "");
        dialog = new RuleEditDialog();
        column = (LinearLayout) dialog.initView().getRoot().getChildAt(0);
    }

    @After
    public void stopListening() {
        CommandRegistry.unregister(20086, acListener);
        App.carService = null;
    }

    private void offer(String actionType) {
        // the operations the engine offers are the window's second list
        BaseListAdapter operations = (BaseListAdapter) ((RecyclerView) column.getChildAt(2)).getAdapter();
        List<Object> offered = operations.getItems();
        for (int i = 0; i < offered.size(); i++) {
            if (actionType.equals(((CustomTaskOperationListData) offered.get(i)).getActionType())) {
                operations.getOnItemClickListener().onItemClick(operations, column, i);
                return;
            }
        }
        throw new AssertionError("not offered: " + actionType);
    }

    private void give(BaseListAdapter adapter, int position, String value) {
        ((EditText) column.getChildAt(5)).setText(value);
        adapter.getOnItemClickListener().onItemClick(adapter, column, position);
    }

    /** Makes "AC is [acValue] → lock the left child lock, set mode=on" and saves it. */
    private void saveRule(String acValue) throws Exception {
        offer("20086");
        give(dialog.conditionAdapter, 0, acValue);
        offer(LinkageTaskExecutor.CAR_REQUEST);
        give(dialog.actionAdapter, 0, "200164,1");
        offer(LinkageTaskExecutor.SET_VARIABLE);
        give(dialog.actionAdapter, 1, "mode=on");
        ((EditText) column.getChildAt(6)).setText("Lock on AC");
        ((LinearLayout) column.getChildAt(7)).getChildAt(0).performClick();
        assertTrue(await(() -> LinkageTaskHelper.getInstance().getTasks().size() == 1));
        CommandRegistry.register(20086, acListener);
    }

    private void turnAcOn() throws Exception {
        App.Companion.forwardRequest(10086, 0, "");
        assertTrue(await(() -> acEvents.contains("1")));
    }

    /** Saves the rule, waits for the rules window to list it and binds its row. */
    private RecyclerView.ViewHolder savedRuleRow() throws Exception {
        saveRule("1");
        dialog.reload();
        AppConstants list = dialog.getListAdapter();
        assertTrue(await(() -> list.getItemCount() == 1));
        RecyclerView.ViewHolder row = list.onCreateViewHolder(new FrameLayout(column.getContext()), list.getItemViewType(0));
        list.onBindViewHolder(row, 0);
        return row;
    }

    @Test
    public void savedRuleFiresOnItsCarEventAndActs() throws Exception {
        saveRule("1");

        AutomatedTasks stored = ((List<AutomatedTasks>) blockQuietly()).get(0);
        assertTrue("the operations stay as an array", stored.getOriginalTaskFlow().startsWith("["));
        assertTrue("the built flow is an object", stored.getTaskFlow().startsWith("{"));

        turnAcOn();
        assertTrue(await(() -> leftChildLock() == 1 && "on".equals(KvStore.getString("var-mode"))));
    }

    @Test
    public void ruleDoesNotFireWhenItsConditionFails() throws Exception {
        saveRule("0");

        turnAcOn();
        LinkageTestRig.settle();

        assertEquals(0, leftChildLock());
        assertEquals("", KvStore.getString("var-mode"));
    }

    @Test
    public void switchedOffRuleIsStoredOffAndDoesNotFire() throws Exception {
        RecyclerView.ViewHolder row = savedRuleRow();

        ((LinkageViewHolder) row).getBinding().switcher.performClick();

        assertTrue(await(() -> Boolean.FALSE.equals(((List<AutomatedTasks>) blockQuietly()).get(0).isOpen())
                && Boolean.FALSE.equals(LinkageTaskHelper.getInstance().getTasks().get(0).isOpen())));
        turnAcOn();
        LinkageTestRig.settle();
        assertEquals(0, leftChildLock());
    }

    @Test
    public void longPressDeletesTheRule() throws Exception {
        RecyclerView.ViewHolder row = savedRuleRow();

        row.itemView.performLongClick();

        AppConstants list = dialog.getListAdapter();
        assertTrue(await(() -> ((List<?>) blockQuietly()).isEmpty() && list.getItemCount() == 0
                && LinkageTaskHelper.getInstance().getTasks().isEmpty()));
        turnAcOn();
        LinkageTestRig.settle();
        assertEquals(0, leftChildLock());
    }

    private Object blockQuietly() {
        try {
            return block((s, c) -> App.automatedTasksDao.getAll((Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
