package com.priroria.desktop.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;

import com.priroria.desktop.HiddenService;
import com.priroria.desktop.data.CpuUsageEvent;
import com.priroria.desktop.ui.float_dialog.FloatDialog;

import java.time.Duration;

import floating.OverlayController;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import z3.FloatDialogState;

// The CPU/memory monitor: its ticker samples once a page asks, the overlay's readout shows a sample and opens the
// process monitor. The /proc paths are hidden (""), so a memory read gives 0 and CPU samples come from a sample on.
@RunWith(RobolectricTestRunner.class)
public class LoadMonitorTest {

    @Test
    public void theTickerSamplesMemoryOnceThePageAsksForIt() throws InterruptedException {
        MemoryMonitor monitor = new MemoryMonitor();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(-1, monitor.lastMemoryPercent);

        // what the page does when it shows the readout (OverlayController.restorePosition)
        monitor.setForceRefresh(true);
        monitor.setLastUpdateTime(0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int i = 0; i < 500 && monitor.lastMemoryPercent < 0; i++) Thread.sleep(20);
        assertEquals(0, monitor.lastMemoryPercent);
        assertTrue(monitor.getLastMemoryCheck() > 0L);
    }

    @Test
    public void theReadoutShowsASampleAndOpensTheProcessMonitor() {
        // the float dialogs size themselves through the window service, whose name is hidden (""): answer it here
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        FloatDialogState views = FloatDialogState.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null);
        OverlayController overlay = new OverlayController();
        overlay.setBinding(views);
        EventBus.getDefault().register(overlay);
        try {
            MemoryMonitor.Companion.getInstance().lastMemoryPercent = 52;
            EventBus.getDefault().post(new CpuUsageEvent("37%"));
            assertEquals("CPU 37%  MEM 52%", views.extraText.getText().toString());

            views.extraText.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            FloatDialog monitor = FloatDialog.currentInstance;
            assertNotNull(monitor);
            assertTrue(monitor.isAttached());
            monitor.dismiss();
        } finally {
            EventBus.getDefault().unregister(overlay);
        }
    }
}
