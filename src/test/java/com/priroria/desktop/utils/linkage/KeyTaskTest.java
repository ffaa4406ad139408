package com.priroria.desktop.utils.linkage;

import static com.priroria.desktop.utils.linkage.LinkageTestRig.await;
import static com.priroria.desktop.utils.linkage.LinkageTestRig.block;
import static com.priroria.desktop.utils.linkage.LinkageTestRig.operation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.priroria.desktop.App;
import com.priroria.desktop.room.KeyTaskData;
import com.priroria.desktop.service.CarAccessibilityService;
import com.priroria.desktop.ui.float_dialog.FloatDialog5;
import com.priroria.desktop.utils.AccessibilityHelper;
import com.priroria.desktop.utils.KvStore;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.adapter.BaseListAdapter;
import bindings.ToolbarBinding;
import kotlin.coroutines.Continuation;
import o3.MessageChannel;
import s3.TaskPage;
import unnamed.UiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// Steering-wheel keys and the key-task window: a key press taken by the accessibility service runs its key's flow;
// the window builds a key's flow from the operations offered, runs it and stores it.
@RunWith(RobolectricTestRunner.class)
public class KeyTaskTest {

    @Before
    public void openDatabase() throws Exception {
        LinkageTestRig.openDatabase();
    }

    @Test
    public void keyPressThroughTheServiceRunsItsClickFlow() throws Exception {
        LinkageTaskHelper.TaskFlow flow = LinkageTaskHelper.Companion.buildTaskFlow("key",
                List.of(operation(1, LinkageTaskExecutor.SET_VARIABLE, "key-mode=pressed")));
        // KeyEventManager looks every key up under its hidden name, "" at run time
        KeyTaskData key = new KeyTaskData("87", "", "87", UiUtils.toJson(flow), null, "null", null, "null", null);
        block((s, c) -> App.keyTaskDao.insertOrReplace(key, (Continuation) c));
        CarAccessibilityService service = Robolectric.setupService(CarAccessibilityService.class);

        assertTrue(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 87)));
        assertTrue(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, 87)));

        assertTrue(await(() -> "pressed".equals(KvStore.getString("key-mode"))));
    }

    @Test
    public void keyWithoutStepsIsLeftToTheSystem() throws Exception {
        String empty = UiUtils.toJson(LinkageTaskHelper.Companion.buildTaskFlow("key", List.of()));
        KeyTaskData key = new KeyTaskData("88", "", "88", empty, "[]", "null", null, empty, "[]");
        block((s, c) -> App.keyTaskDao.insertOrReplace(key, (Continuation) c));
        CarAccessibilityService service = Robolectric.setupService(CarAccessibilityService.class);

        assertEquals(false, service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 88)));
        // a key run as it goes down (302) reads the same row: its empty click flow leaves it to the system too
        assertEquals(false, service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 302)));
    }

    @Test
    public void aSinglePressOfAKeyWithOnlyADoubleClickFlowIsHandedBackToTheSystem() throws Exception {
        String empty = UiUtils.toJson(LinkageTaskHelper.Companion.buildTaskFlow("key", List.of()));
        String doubleClick = UiUtils.toJson(LinkageTaskHelper.Companion.buildTaskFlow("key",
                List.of(operation(1, LinkageTaskExecutor.SET_VARIABLE, "key-mode=double"))));
        KeyTaskData key = new KeyTaskData("87", "", "87", empty, "[]", doubleClick, null, "null", null);
        block((s, c) -> App.keyTaskDao.insertOrReplace(key, (Continuation) c));
        CarAccessibilityService service = Robolectric.setupService(CarAccessibilityService.class);
        // the system has the service enabled, and the desktop has opened its command channel at its start
        Settings.Secure.putString(service.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                AccessibilityHelper.serviceName.flattenToString());
        MessageChannel.init();

        assertTrue(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 87)));
        assertTrue(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, 87)));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);

        // no second press came: the key is sent back through the channel, and that press passes to the system
        assertFalse(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 87)));
        assertFalse(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, 87)));
        assertTrue(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 87)));
    }

    @Test
    public void keyTaskWindowRunsAndStoresTheFlowMadeOnAKeysPage() throws Exception {
        LinkageTaskHelper.getInstance().initialize();
        FloatDialog5 dialog = new FloatDialog5();
        ToolbarBinding binding = dialog.initView();
        dialog.onShown(); // what showing the window runs once it is up
        BaseListAdapter offered = dialog.adapterDelegate.getValue();
        assertTrue(await(() -> offered.getItemCount() > 0 && dialog.getPages().getItemCount() == 3
                && dialog.adapterLazy.getValue().getItemCount() > 0 && dialog.taskList.size() == 3));
        int setVariable = 0;
        while (!LinkageTaskExecutor.SET_VARIABLE.equals(((com.priroria.desktop.data.task.CustomTaskOperationListData)
                offered.getItem(setVariable)).getActionType())) {
            setVariable++;
        }
        LinearLayout column = (LinearLayout) binding.viewPager.getParent();

        offered.getOnItemClickListener().onItemClick(offered, column, setVariable);
        TaskPage click = (TaskPage) dialog.taskList.get(0);
        assertEquals(1, click.getOperations().size());
        ((EditText) column.getChildAt(5)).setText("window-mode=run");
        binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        binding.getRoot().layout(0, 0, 1200, 900);
        RecyclerView page = (RecyclerView) ((RecyclerView) binding.viewPager.getChildAt(0)).getChildAt(0);
        BaseListAdapter steps = (BaseListAdapter) page.getAdapter();
        steps.getOnItemClickListener().onItemClick(steps, page, 0);

        binding.btnRun.performClick();
        assertTrue(await(() -> "run".equals(KvStore.getString("window-mode"))));

        binding.btnSave.performClick();
        assertTrue(await(() -> storedKey("87") != null));
        LinkageTaskHelper.TaskFlow stored = new com.google.gson.Gson().fromJson(storedKey("87").getClickTaskFlow(),
                LinkageTaskHelper.TaskFlow.class);
        assertEquals("window-mode=run", stored.getSteps().get(0).getInput());
    }

    private static KeyTaskData storedKey(String id) {
        try {
            List<KeyTaskData> all = block((s, c) -> App.keyTaskDao.getAll((Continuation) c));
            return all.stream().filter(k -> k.getId().equals(id)).findFirst().orElse(null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
