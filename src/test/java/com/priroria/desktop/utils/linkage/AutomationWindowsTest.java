package com.priroria.desktop.utils.linkage;

import static com.priroria.desktop.utils.linkage.LinkageTestRig.await;
import static com.priroria.desktop.utils.linkage.LinkageTestRig.block;
import static com.priroria.desktop.utils.linkage.LinkageTestRig.operation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priroria.desktop.App;
import com.priroria.desktop.HiddenService;
import com.priroria.desktop.R;
import com.priroria.desktop.data.DesktopAutomationShortcut;
import com.priroria.desktop.data.DesktopAutomationShortcutStore;
import com.priroria.desktop.data.task.CustomVariableData;
import com.priroria.desktop.room.AutomatedTasks;
import com.priroria.desktop.room.CustomVariables;
import com.priroria.desktop.room.TaskGroupingData;
import com.priroria.desktop.ui.float_dialog.ActionClickListener;
import com.priroria.desktop.ui.float_dialog.BaseFloatDialog;
import com.priroria.desktop.ui.float_dialog.CustomVariableDialog;
import com.priroria.desktop.ui.float_dialog.FloatIconGridDialog;
import com.priroria.desktop.ui.float_dialog.OptionDialog;
import com.priroria.desktop.ui.float_dialog.ShortcutDialog;
import com.priroria.desktop.ui.float_dialog.ShortcutEditDialog;
import com.priroria.desktop.ui.float_dialog.TaskListFragment;
import com.priroria.desktop.utils.KvStore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import bindings.ToolbarBinding4;
import databinding.DialogCustomVariableBinding;
import kotlin.coroutines.Continuation;
import unnamed.UiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// The automation windows: custom variables, task groups and desktop shortcuts are made and removed in them.
@RunWith(RobolectricTestRunner.class)
public class AutomationWindowsTest {

    @Before
    public void openDatabase() throws Exception {
        LinkageTestRig.openDatabase();
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1200, 900);
    }

    /** The first view under [parent] whose class is named [simpleName] (a group only when it holds views). */
    private static View find(View parent, String simpleName) {
        if (parent.getClass().getSimpleName().equals(simpleName)
                && !(parent instanceof ViewGroup && ((ViewGroup) parent).getChildCount() == 0)) {
            return parent;
        }
        if (parent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                View found = find(((ViewGroup) parent).getChildAt(i), simpleName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<?> all(kotlin.jvm.functions.Function1<Continuation<?>, Object> query) {
        try {
            return block((s, c) -> query.invoke((Continuation<?>) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void variablesAreShownAddedAndRemovedInTheirWindow() throws Exception {
        block((s, c) -> App.customVariablesDao.insertOrReplace(new CustomVariables("old", "limit", "80", false), (Continuation) c));
        // the window is opened over the desktop, whose activity the swipe menu's item is made with (MenuItemAction)
        App.Companion.setActivityRef(new WeakReference<>(Robolectric.buildActivity(Activity.class).get()));
        CustomVariableDialog dialog = new CustomVariableDialog();
        DialogCustomVariableBinding binding = dialog.initView();
        dialog.onShown();
        assertTrue(await(() -> dialog.getAdapter().getItemCount() == 1));
        // no variable is picked yet: no edit fields, whose save would reach none
        assertEquals(View.GONE, binding.layoutEdit.getVisibility());

        binding.btnAdd.performClick();
        // typed with a keyboard's trailing space
        binding.etName.setText("speed ");
        binding.etValue.setText("fast");
        binding.btnSave.performClick();
        assertTrue(await(() -> all(c -> App.customVariablesDao.getAll((Continuation) c)).size() == 2));
        CustomVariableData added = (CustomVariableData) dialog.getAdapter().getItem(1);
        assertEquals("fast", KvStore.getString(added.getVariableKey()));
        // a rule's action names it without the space, and sets it
        LinkageFlowRunner.run(LinkageTaskHelper.Companion.buildTaskFlow("flow", List.of(operation(1, LinkageTaskExecutor.SET_VARIABLE, "speed=5"))));
        assertTrue(await(() -> "5".equals(KvStore.getString(added.getVariableKey()))));
        // the step writes the row after the store
        assertTrue(await(() -> all(c -> App.customVariablesDao.getAll((Continuation) c)).stream()
                .anyMatch(v -> "5".equals(((CustomVariables) v).getDefaultValue()))));
        // the window opened again reads the rows, the rule's value among them
        dialog.onShown();
        assertTrue(await(() -> "5".equals(((CustomVariableData) dialog.getAdapter().getItem(1)).getDefaultValue())));
        // the stored one picked, renamed and saved again: its row is replaced, not doubled
        dialog.getAdapter().getOnItemClickListener().onItemClick(dialog.getAdapter(), binding.recyclerView, 0);
        binding.etName.setText("top speed");
        BooleanSupplier saved = LinkageTestRig.engineReadAgain();
        binding.btnSave.performClick();
        assertTrue(await(saved));
        assertTrue(all(c -> App.customVariablesDao.getAll((Continuation) c)).stream()
                .anyMatch(v -> "top speed".equals(((CustomVariables) v).getText())));
        assertEquals(2, all(c -> App.customVariablesDao.getAll((Continuation) c)).size());
        // the other variable keeps the value the rule gave it
        assertEquals("5", KvStore.getString(added.getVariableKey()));

        // the delete item of the first row's swipe menu
        layOut(binding.getRoot());
        ViewGroup menu = (ViewGroup) find(binding.recyclerView.getChildAt(0), "SwipeMenuView");
        assertNotNull(menu);
        menu.getChildAt(0).performClick();

        assertTrue(await(() -> all(c -> App.customVariablesDao.getAll((Continuation) c)).size() == 1));
        assertEquals("speed ", ((CustomVariables) all(c -> App.customVariablesDao.getAll((Continuation) c)).get(0)).getText());
        assertEquals("speed ", ((CustomVariableData) dialog.getAdapter().getItem(0)).getText());
    }

    @Test
    public void taskGroupIsAddedShownAndRemovedWithItsRules() throws Exception {
        // the window is opened over the desktop, whose activity the swipe menu's item is made with
        App.Companion.setActivityRef(new WeakReference<>(Robolectric.buildActivity(Activity.class).get()));
        TaskListFragment window = new TaskListFragment();
        ToolbarBinding4 binding = window.initView();
        // the stored groups (none) are read in first
        LinkageTestRig.settle();
        EditText name = binding.getRoot().findViewWithTag("taskGroupName");
        name.setText("Work");
        BooleanSupplier engineReadAgain = LinkageTestRig.engineReadAgain();
        binding.getRoot().<View>findViewWithTag("taskGroupAdd").performClick();

        assertTrue(await(() -> all(c -> App.tasksGroupDao.getAll((Continuation) c)).size() == 1));
        TaskGroupingData group = (TaskGroupingData) all(c -> App.tasksGroupDao.getAll((Continuation) c)).get(0);
        assertEquals("Work", group.getName());
        // each row sits in the swipe list's menu layout
        layOut(binding.getRoot());
        assertEquals("Work", ((TextView) find(binding.getRoot().findViewWithTag("taskGroupList"), "TextView")).getText().toString());
        // the row's swipe menu holds the delete item (FloatMenuAppender)
        assertNotNull(find(binding.getRoot().findViewWithTag("taskGroupList"), "SwipeMenuView"));
        App.Companion.setActivityRef(null);

        block((s, c) -> App.automatedTasksDao.insertOrReplace(
                new AutomatedTasks("r1", "In group", null, null, false, true, null, null, group.getId()), (Continuation) c));
        // the engine runs the rule (a restored backup brings rules back with their groups), once its reading after the
        // group was stored (300 ms later) is over
        assertTrue(await(engineReadAgain));
        block((s, c) -> LinkageTaskHelper.getInstance().load((Continuation) c));
        // what the swipe menu's delete does once confirmed (TaskItemSwipeListener)
        window.deleteGroup(0);

        assertTrue(await(() -> all(c -> App.tasksGroupDao.getAll((Continuation) c)).isEmpty()
                && all(c -> App.automatedTasksDao.getAll((Continuation) c)).isEmpty()));
        assertEquals(0, window.adapter().getItemCount());
        assertTrue(await(() -> LinkageTaskHelper.getInstance().getTasks().isEmpty()));
    }

    @Test
    public void shortcutIsMadeForARuleAndRunsItsFlow() throws Exception {
        String flow = UiUtils.toJson(LinkageTaskHelper.Companion.buildTaskFlow("r1",
                List.of(operation(1, LinkageTaskExecutor.SET_VARIABLE, "shortcut-mode=ran"))));
        block((s, c) -> App.automatedTasksDao.insertOrReplace(
                new AutomatedTasks("r1", "Lights", null, flow, false, true, null, null, null), (Continuation) c));
        block((s, c) -> LinkageTaskHelper.getInstance().load((Continuation) c));
        // the window and the icon grid are sized through the window service, asked for under a hidden name: test code
        // answers it
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        ShortcutEditDialog editor = new ShortcutEditDialog();
        editor.showAnchored();
        z3.ShortcutEditBinding binding = editor.binding;
        View root = binding.getRoot();

        ((LinearLayout) root.findViewById(R.id.shortcut_edit_rules)).getChildAt(0).performClick();
        binding.nameEdit.setText("Night");
        // an icon picked from the grid after the name was typed
        binding.iconImage.performClick();
        FloatIconGridDialog icons = (FloatIconGridDialog) BaseFloatDialog.instances.get(BaseFloatDialog.instances.size() - 1);
        layOut(icons.getContentView());
        RecyclerView grid = (RecyclerView) find(icons.getContentView(), "RecyclerView");
        grid.getChildAt(0).performClick();
        root.findViewById(R.id.shortcut_edit_save).performClick();

        List<DesktopAutomationShortcut> saved = DesktopAutomationShortcutStore.loadAll();
        assertEquals(1, saved.size());
        assertEquals("Night", saved.get(0).getShortcutName());
        assertEquals("r1", saved.get(0).getTaskId());
        assertFalse(saved.get(0).getIconPath().isEmpty());

        // a tap on the shortcut card's item
        new ActionClickListener(saved.get(0), 26).onClick(root);
        assertTrue(await(() -> "ran".equals(KvStore.getString("shortcut-mode"))));
    }

    @Test
    public void shortcutMenuMovesTheChosenShortcutToTheTop() {
        // the option menu sizes itself through the window service, asked for under a hidden name: test code answers it
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        ShortcutEditDialog editor = new ShortcutEditDialog();
        z3.ShortcutEditBinding binding = editor.initView();
        editor.shortcuts.add(new DesktopAutomationShortcut("a", "r1", "First", "First", ""));
        editor.shortcuts.add(new DesktopAutomationShortcut("b", "r2", "Second", "Second", ""));
        editor.populateShortcutList();
        // the first one is being renamed when the second one's menu is opened
        binding.optionContainer.getChildAt(0).performClick();
        binding.nameEdit.setText("Morning");
        binding.optionContainer.getChildAt(1).findViewById(R.id.shortcut_option_delete).performClick();

        OptionDialog menu = (OptionDialog) BaseFloatDialog.instances.get(BaseFloatDialog.instances.size() - 1);
        assertTrue(menu.isShowing);
        ArrayList<View> option = new ArrayList<>();
        menu.getContainer().findViewsWithText(option, menu.getContainer().getContext().getString(R.string.move_to_top), View.FIND_VIEWS_WITH_TEXT);
        option.get(0).performClick();

        assertEquals("b", editor.shortcuts.get(0).getId());
        assertFalse(menu.isShowing);
        // each keeps its own name once saved
        binding.getRoot().findViewById(R.id.shortcut_edit_save).performClick();
        List<DesktopAutomationShortcut> saved = DesktopAutomationShortcutStore.loadAll();
        DesktopAutomationShortcutStore.saveAll(new ArrayList<>()); // the store outlives the test
        assertEquals("Second", saved.get(0).getShortcutName());
        assertEquals("Morning", saved.get(1).getShortcutName());
    }

    @Test
    public void aShortcutDeletedInTheEditorLeavesNoPickInTheCardsPicker() {
        // the windows size themselves through the window service, asked for under a hidden name: test code answers it
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        List<DesktopAutomationShortcut> made = new ArrayList<>();
        for (String id : List.of("a", "b", "c", "d", "e")) {
            made.add(new DesktopAutomationShortcut(id, "r1", id, id, ""));
        }
        DesktopAutomationShortcutStore.saveAll(made);
        DesktopAutomationShortcutStore.INSTANCE.saveSelectedIds(List.of("a", "b", "c", "d"));
        // d is deleted through its row's menu and the shortcuts saved
        ShortcutEditDialog editor = new ShortcutEditDialog();
        z3.ShortcutEditBinding binding = editor.initView();
        binding.optionContainer.getChildAt(3).findViewById(R.id.shortcut_option_delete).performClick();
        OptionDialog menu = (OptionDialog) BaseFloatDialog.instances.get(BaseFloatDialog.instances.size() - 1);
        ArrayList<View> option = new ArrayList<>();
        menu.getContainer().findViewsWithText(option, menu.getContainer().getContext().getString(R.string.delete), View.FIND_VIEWS_WITH_TEXT);
        option.get(0).performClick();
        binding.getRoot().findViewById(R.id.shortcut_edit_save).performClick();

        // the card's picker (its long press) has a, b and c ticked and takes e as the fourth
        ShortcutDialog picker = new ShortcutDialog();
        picker.onShow();
        ShadowLooper.idleMainLooper();
        picker.binding.shortcutGrid.getChildAt(3).performClick();
        picker.binding.manageButton.performClick();
        List<String> picked = DesktopAutomationShortcutStore.loadSelectedIds();
        DesktopAutomationShortcutStore.saveAll(new ArrayList<>()); // the store outlives the test
        assertEquals(List.of("a", "b", "c", "e"), picked);
    }
}
