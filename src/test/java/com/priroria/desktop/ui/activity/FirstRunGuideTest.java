package com.priroria.desktop.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import com.priroria.desktop.HiddenService;
import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.ui.float_dialog.ConfirmDialog;
import com.priroria.desktop.ui.float_dialog.RebootConfirmDialog;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.PermissionHelper;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// On a first start the desktop shows its guide, the confirm dialog: the button that goes on closes it and runs
// the desktop's set-up step (MainActivityAction 1), whose permission popup closes when the user comes back, and
// the first-run prompt shows.
@RunWith(RobolectricTestRunner.class)
public class FirstRunGuideTest {

    @Test
    public void theGuideIsTheConfirmDialogAndItsButtonGoesOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringDecoder.decode(new byte[]{}));
        // the guide shows while its hidden flag ("") holds no on value ("")
        KvStore.putString("", "1");
        // a permission popup left by an earlier test's desktop belongs to that test's window manager
        PermissionHelper.INSTANCE.setPopupWindow(null);
        RebootConfirmDialog.Companion.getInstance().dismiss();
        HiddenService.answerWith(Context.WINDOW_SERVICE); // the popups size themselves through the hidden window service
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ActivityController<MainActivity> desktop = Robolectric.buildActivity(MainActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof ConfirmDialog);
        ConfirmDialog guide = (ConfirmDialog) shown;
        assertTrue(guide.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.exit_app),
                ((TextView) guide.getBinding().confirmButton).getText().toString());
        assertNotNull(guide.getOnConfirm());

        ((TextView) guide.getBinding().cancelButton).performClick();
        assertFalse(guide.isShowing());
        assertNull(guide.getOnConfirm());

        // the app may not yet draw over other apps: the permission popup sends the user to the system page
        assertTrue(PermissionHelper.INSTANCE.getPopupWindow().isShowing);
        // a window over other apps is what it waits for: it opens as a panel of the desktop's own window
        WindowManager.LayoutParams guideWindow =
                (WindowManager.LayoutParams) PermissionHelper.INSTANCE.getPopupWindow().rootView.getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, guideWindow.type);
        assertEquals(desktop.get().getWindow().getDecorView().getWindowToken(), guideWindow.token);
        desktop.pause().resume(); // back from that page
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(PermissionHelper.INSTANCE.getPopupWindow());
        assertFalse(desktop.get().popupPending);
        RebootConfirmDialog shutdown = RebootConfirmDialog.Companion.getInstance();
        assertTrue(shutdown.isShowing);
        shutdown.dismiss();
        // its car-event handlers go with it, so that they don't take later tests' events
        desktop.destroy();
    }
}
