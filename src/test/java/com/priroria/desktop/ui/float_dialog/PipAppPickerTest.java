package com.priroria.desktop.ui.float_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.priroria.desktop.App;
import com.priroria.desktop.HiddenService;
import com.priroria.desktop.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The picture-in-picture app picker of a slot: its buttons drive the slot, the exit button stops the slot's app.
@RunWith(RobolectricTestRunner.class)
public class PipAppPickerTest {
    @After
    public void unbind() {
        App.carService = null;
    }

    private static View button(View root, int text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, root.getContext().getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void slotButtonsDriveTheSlotAndExitStopsItsApp() {
        List<String> requests = RecordingCarCore.bind();
        // the picker sizes itself through the window service, asked for under a hidden name: test code answers it
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        List<String> told = new ArrayList<>();
        // the primary slot's picker as PipStartFragment.showAppPicker sets it up
        AppChooserDialog picker = new AppChooserDialog(6);
        picker.setThirdPanelAction(() -> told.add("resume"));
        picker.setExitAppAction(() -> told.add("exit"));
        picker.setAppSelectCallback(mandatory -> told.add("start " + mandatory));
        picker.show();
        requests.clear();
        View root = picker.binding.getRoot();

        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.video";
        picker.getOnAppSelected().invoke(info);
        button(root, R.string.pip_resume_display).performClick();
        button(root, R.string.pip_exit_app).performClick();

        // the app's start-up work (AppInitCoroutine, on the app scope) may still send its own day/night request
        requests.removeIf(request -> request.startsWith("100168 "));
        assertEquals(List.of("6003 am force-stop com.example.video"), requests);
        assertEquals(List.of("start false", "resume", "exit", "start false"), told);
        assertFalse(picker.isShowing);
    }
}
