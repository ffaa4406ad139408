package com.priroria.desktop.ui.float_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priroria.desktop.App;
import com.priroria.desktop.HiddenKey;
import com.priroria.desktop.HiddenService;
import com.priroria.desktop.R;
import com.priroria.desktop.data.custom_bar.CustomClassType;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.ConfigurationHelper;
import com.priroria.desktop.utils.CustomThemeStore;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.ViewListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.desktop.click.ListenerDispatcher;

import databinding.DialogViews;
import databinding.FloatDialogBinding;
import databinding.RebootConfirmBinding;
import dorvobex.navadapter.TypeTabAdapter;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The confirm, tip and reboot dialogs: each button acts and closes its dialog; the desktop float window's tabs; the
// desktop-module picker's drag; the action editor's title.
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogsTest {
    private final AtomicInteger confirmed = new AtomicInteger();

    private Unit count() {
        confirmed.incrementAndGet();
        return Unit.INSTANCE;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmButtonRunsTheCallbackAndCloses() {
        FloatConfirmDialog dialog = FloatConfirmDialog.Companion.getInstance();
        dialog.showContent("Restore", "Restore the settings?", "OK", this::count);
        idle();
        assertTrue(dialog.isAttached());
        dialog.binding.actionButton.performClick();
        assertEquals(1, confirmed.get());
        assertFalse(dialog.isAttached());
    }

    @Test
    public void tipButtonRunsTheCallerCallbackAndCloses() {
        TipDialog2 dialog = TipDialog2.Companion.getInstance();
        TipDialog2.showDefault(dialog, "Done", this::count);
        idle();
        assertEquals("Done", dialog.binding.sourceText.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.float_tip_title), dialog.binding.tipText.getText().toString());
        dialog.binding.btnConfirm.performClick();
        assertEquals(1, confirmed.get());
        assertFalse(dialog.isAttached());
    }

    @Test
    public void tipWithoutMessageShowsNoText() {
        TipDialog dialog = new TipDialog();
        dialog.showMessage(null);
        idle();
        assertEquals("", dialog.binding.titleView.getText().toString());
        dialog.binding.confirmButton.performClick();
        assertFalse(dialog.isAttached());
    }

    @Test
    public void rebootDialogIsSizedLabelledAndItsButtonActs() {
        Context context = RuntimeEnvironment.getApplication();
        // the window is a singleton that outlives a test: one left showing would be closed by this show (a toggle)
        RebootConfirmDialog.Companion.getInstance().dismiss();
        List<String> requests = RecordingCarCore.bind();
        RebootConfirmDialog dialog = RebootConfirmDialog.Companion.getInstance();
        dialog.show("test", true, this::count);
        idle();
        RebootConfirmBinding views = dialog.binding;
        ViewGroup.LayoutParams size = views.getRoot().getLayoutParams();
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.dp_348), size.width);
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.dp_287), size.height);
        assertEquals(context.getString(R.string.shutdown_button), views.extraView.getText().toString());
        assertEquals(context.getString(R.string.reboot_button), views.actionView.getText().toString());
        assertEquals(View.VISIBLE, views.extraView.getVisibility());
        // its title asks what the buttons do (it read "Sure shutdown", a second copy of the string)
        assertEquals("Shut down now?", views.titleText.getText().toString());

        views.extraView.performClick();
        App.carService = null;
        // the unit is powered off through the car core's shell channel
        assertTrue(requests.contains("6003 reboot -p"));
        assertEquals(1, confirmed.get());
        assertFalse(dialog.isAttached());
    }

    @Test
    public void floatSettingsShowItsSwitchAndTheSaveButtonStoresTheSliders() {
        Context context = RuntimeEnvironment.getApplication();
        // the dialog sizes itself through the hidden window service: test code answers it
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        FloatSettingsDialog dialog = new FloatSettingsDialog();
        dialog.show();
        idle();
        DialogViews views = dialog.binding;
        assertTrue(views.swHideNavBarWriteCache.getHeight() > 0);
        assertTrue(views.swHideNavBarWriteCache.getWidth() > 0);

        views.sliderLocateDialog.getBinding().getSeekBar().setProgress(33);
        ViewGroup saveRow = views.root.findViewById(R.id.float_settings_save);
        TextView save = (TextView) saveRow.getChildAt(0);
        assertEquals(context.getString(R.string.float_settings_save), save.getText().toString());
        saveRow.performClick();
        // every value's key is hidden (""): the one written last, the dialog's place, is what stays
        assertEquals("33", KvStore.getString(""));
        views.root.findViewById(R.id.float_settings_close).performClick();
        assertFalse(dialog.isAttached());
    }

    @Test
    public void theDesktopFloatWindowCountsAsAnOpenFloatDialog() {
        // the start's work on the app scope (AppInitCoroutine) ends first: from the hidden theme key it takes the night
        // mode, whose branch of DeferredAction 22 stops at a hidden colour before the flag; the day mode, in test code
        HiddenKey.afterStartWork();
        AppConfig.carInfo.setUiMode(false);
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        ConfigurationHelper.INSTANCE.setB9l(true); // a paid user (test code only): the window is a VIP feature
        FloatDialog2 window = FloatDialog2.getInstance();
        try {
            window.showDialog(false);
            try {
                idle();
            } catch (RuntimeException hidden) {
                // DeferredAction 22 goes on to the divider's hidden colour
            }
            // the flag that the bar's dialog toggle reads (CustomBarViewHolder.toggleDialog); the window clears it
            assertTrue(AppConfig.INSTANCE.getLandscapeDialogShown());
            window.dismiss();
            assertFalse(AppConfig.INSTANCE.getLandscapeDialogShown());
        } finally {
            ConfigurationHelper.INSTANCE.setB9l(false);
        }
    }

    @Test
    public void aTabOfTheDesktopFloatWindowTurnsItsPager() {
        FloatDialogBinding views = FloatDialog2.getInstance().prepare();
        // DeferredAction 22's steps just behind its hidden divider colour (Color.parseColor("")), in test code:
        // the class-type tabs over the window's pager
        TypeTabAdapter tabs = new TypeTabAdapter();
        views.recyclerView.setLayoutManager(new LinearLayoutManager(views.recyclerView.getContext()));
        views.recyclerView.setAdapter(tabs);
        tabs.setListener(new ListenerDispatcher(tabs, 20, views));
        CustomClassType first = new CustomClassType("desktop", 0);
        first.setSelect(true);
        CustomClassType second = new CustomClassType("list", 1);
        tabs.setItems(new ArrayList<>(List.of(first, second)));
        views.pager.setAdapter(new ViewListAdapter(List.of(new View(views.pager.getContext()), new View(views.pager.getContext()))));
        views.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        views.recyclerView.layout(0, 0, 400, 400);

        views.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(1, views.pager.getCurrentItem());
        assertTrue(second.isSelect());
        assertFalse(first.isSelect());
    }

    @Test
    public void aModuleDraggedPastTheNextOneLandsInTheTargetsPlace() {
        // the desktop-module picker's rows; FloatDialogTask 7 fills them from TabCatalog, whose page ids are hidden
        // and stop its set-up: three modules, in test code
        FloatMenuHost picker = new FloatMenuHost();
        for (String key : List.of("clock", "home", "vehicle")) {
            picker.items.add(new FloatMenuHost.ModuleItem(key, key, false, true));
        }
        RecyclerView rows = new RecyclerView(RuntimeEnvironment.getApplication());
        rows.setLayoutManager(new LinearLayoutManager(rows.getContext()));
        rows.setItemAnimator(null);
        rows.setAdapter(picker.itemAdapter);
        rows.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 400, 400);

        // a quick drag: ItemTouchHelper hands the first row the third as its target
        new FloatMenuHost.DragCallback(picker.itemAdapter).onMove(rows, rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(2));
        List<String> stored = new ArrayList<>();
        for (FloatMenuHost.ModuleItem item : picker.items) {
            stored.add(item.key);
        }
        // the row moves to the target's place and the two it passed close up (the move the list is told of), the
        // order the confirm button stores
        assertEquals(List.of("home", "vehicle", "clock"), stored);
    }

    // The action editor of the home page's long press (GestureHandler) with one custom theme: its loader makes that
    // theme the current key, which the grid marks and the title names.
    @Test
    public void theActionEditorNamesTheOnlyThemeItMarks() throws Exception {
        // the dialog sizes itself through the hidden window service: test code answers it
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        assertTrue(new File(new CustomThemeStore().getThemeRootPath(), "Night").mkdirs());
        ActionDialog dialog = new ActionDialog();
        dialog.open();
        idle();
        dialog.executor.shutdown();
        assertTrue(dialog.executor.awaitTermination(5, TimeUnit.SECONDS));
        idle();
        assertEquals(1, dialog.actionAdapter.getItemCount());
        assertEquals("Night", dialog.getCurrentKey());
        assertEquals("Night", dialog.binding.textPrimary.getText().toString());
    }

    @Test
    public void theActionEditorsCloseIsReachedByDraggingThePanelUp() {
        // the dialog sizes itself through the hidden window service: test code answers it
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        ActionDialog dialog = new ActionDialog();
        dialog.open();
        idle();
        View window = dialog.binding.root.getRootView();
        View close = dialog.binding.btnSecondary;
        // a finger drags the panel up from its foot, then taps where the Close button is
        float x = window.getWidth() / 2f;
        touch(window, MotionEvent.ACTION_DOWN, x, window.getHeight() - 10);
        for (int y = window.getHeight() - 30; y > 10; y -= 20) touch(window, MotionEvent.ACTION_MOVE, x, y);
        touch(window, MotionEvent.ACTION_UP, x, 10);
        idle();
        int[] at = new int[2];
        close.getLocationInWindow(at);
        float cx = at[0] + close.getWidth() / 2f, cy = at[1] + close.getHeight() / 2f;
        assertTrue("Close at y " + cy + " of a " + window.getHeight() + " high window", cy < window.getHeight());
        touch(window, MotionEvent.ACTION_DOWN, cx, cy);
        touch(window, MotionEvent.ACTION_UP, cx, cy);
        idle();
        assertFalse(dialog.isAttached());
    }

    private static void touch(View window, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
    }
}
