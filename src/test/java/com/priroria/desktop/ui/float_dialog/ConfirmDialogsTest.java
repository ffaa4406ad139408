package com.priroria.desktop.ui.float_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priroria.desktop.R;

import java.util.concurrent.atomic.AtomicInteger;

import databinding.RebootConfirmBinding;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The confirm, tip and reboot dialogs: each button acts and closes its dialog.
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
        RebootConfirmDialog dialog = RebootConfirmDialog.getInstance();
        dialog.show("test", true, this::count);
        idle();
        RebootConfirmBinding views = dialog.binding;
        ViewGroup.LayoutParams size = views.getRoot().getLayoutParams();
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.dp_348), size.width);
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.dp_287), size.height);
        assertEquals(context.getString(R.string.shutdown_button), views.extraView.getText().toString());
        assertEquals(context.getString(R.string.reboot_button), views.actionView.getText().toString());
        assertEquals(View.VISIBLE, views.extraView.getVisibility());

        views.extraView.performClick();
        assertEquals(1, confirmed.get());
        assertFalse(dialog.isAttached());
    }

    @Test
    public void hideNavSwitchOfTheFloatSettingsTakesRoom() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_float_settings, null, false);
        // the row of the hide-nav switch, laid out at a given width
        View row = root.findViewById(R.id.float_settings_hide_nav_layout);
        row.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        View hideNav = root.findViewById(R.id.float_settings_hide_nav_switch);
        assertTrue(hideNav.getMeasuredHeight() > 0);
        assertTrue(hideNav.getMeasuredWidth() > 0);
    }
}
