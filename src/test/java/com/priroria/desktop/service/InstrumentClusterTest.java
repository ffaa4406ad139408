package com.priroria.desktop.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.bydauto.statistic.BYDAutoStatisticDevice;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.remote.CallbackBinder;
import app.remote.ControlBinder;
import app.tasks2.PipBaseView;
import app.view.EnergyGaugeView;
import app.view.SpeedGaugeView;

import com.priroria.desktop.App;
import com.priroria.desktop.HiddenKey;
import com.priroria.desktop.HiddenService;
import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.CustomViewInstrumentsData;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.service.instrument.InstrumentCombinedEnergyConsumptionRenderer;
import com.priroria.desktop.ui.activity.InstrumentAdbTransparentActivity;
import com.priroria.desktop.ui.float_dialog.BaseFloatDialog;
import com.priroria.desktop.ui.float_dialog.InstrumentDialog;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.AcWrapper;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.OpenDetailSettingAction;
import com.priroria.desktop.utils.ConfigurationHelper;
import com.priroria.desktop.utils.ContextHolder;
import com.priroria.desktop.utils.KvStore;

import databinding.FragmentSettingBinding;
import databinding.InstrumentDialogBinding;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// The instrument cluster: its style preview dialog and its widgets on the cluster's host activity.
@RunWith(RobolectricTestRunner.class)
public class InstrumentClusterTest {

    /**
     * Test code only: the combined-consumption widget's class sets a constant from a hidden number
     * ({@code BigDecimal("")} throws), which stops the widget manager when it lists its widgets; the test leaves it unset.
     */
    @Implements(InstrumentCombinedEnergyConsumptionRenderer.class)
    public static class UnsetHiddenNumber {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    // the widget and its page, as showTheWidgetAndOpenItsPage left them
    private ServiceController<KeepAliveService> service;
    private ActivityController<InstrumentAdbTransparentActivity> host;
    private CustomViewInstrumentsData show;
    private FrameLayout container;
    private InstrumentDialog dialog;

    @After
    public void notPaid() {
        ConfigurationHelper.INSTANCE.setB9l(false);
    }

    @Test
    public void eachGaugeStylePreviewsInTheStyleDialog() {
        // the dialog closes on any event of its hidden type, which the app's start-up work (AppInitCoroutine, on the app
        // scope) posts for the day/night mode: that work ends first (other tests may leave a waiting job on the scope)
        HiddenKey.afterStartWork();
        shadowOf(Looper.getMainLooper()).idle();
        // the dialog sizes itself through the window service, asked for under a hidden name
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        openTheStyleDialog();
        RecyclerView styles = ((InstrumentDialogBinding) dialog.binding).recyclerView;
        // the styles stand side by side (each took the list's whole width, one at a time showed)
        assertEquals(dialog.getTypes().size(), styles.getChildCount());
        // list positions 3 and 8 are styles 2 (engine speed) and 7 (dual energy)
        int[] positions = {3, 8};
        Class<?>[] gauges = {SpeedGaugeView.class, EnergyGaugeView.class};
        for (int i = 0; i < positions.length; i++) {
            View preview = openThePage(positions[i]);
            assertTrue(gauges[i].isInstance(preview));
            assertTrue(preview.isAttachedToWindow() && EventBus.getDefault().isRegistered(preview));
            // the gauge's page holds number cells: the window takes key input, so the keyboard can come up for them
            assertEquals(0, ((WindowManager.LayoutParams) dialog.rootView.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        dialog.dismiss();
    }

    @Test
    public void theGaugePagesRowsAreTitledInWordsNotByTheirKeys() {
        HiddenKey.afterStartWork();
        shadowOf(Looper.getMainLooper()).idle();
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        openTheStyleDialog();
        // list positions 3 and 6 are the engine speed's page and the fuel consumption's: a switch row, then the x cell
        for (int position : new int[]{3, 6}) {
            PipBaseView page = (PipBaseView) openThePage(position);
            RecyclerView rows = ((FragmentSettingBinding) page.getViewBinding()).recyclerView;
            TextView show = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
            assertEquals(page.getContext().getString(R.string.instrument_setting_show), show.getText().toString());
            TextView x = ((AcWrapper) rows.findViewHolderForAdapterPosition(1)).getViews().title;
            assertEquals(page.getContext().getString(R.string.instrument_setting_x), x.getText().toString());
        }
        dialog.dismiss();
    }

    @Test
    @Config(shadows = UnsetHiddenNumber.class)
    public void aPostedWidgetCommandShowsTheWidgetOnTheClusterHost() throws Exception {
        ConfigurationHelper.INSTANCE.setB9l(true); // a paid user (test code only): the widgets are a VIP feature
        KvStore.putString(StringDecoder.decode(new byte[]{}), ""); // every hidden setting at its default: widgets on
        ServiceController<KeepAliveService> service = Robolectric.buildService(KeepAliveService.class).create();
        ActivityController<InstrumentAdbTransparentActivity> host =
                Robolectric.buildActivity(InstrumentAdbTransparentActivity.class).create().start();
        // once the host is up the manager lays out its default widgets, whose stored places are read under hidden
        // keys: "" is no number
        assertThrows(NumberFormatException.class, host::resume);

        CustomViewInstrumentsData show = new CustomViewInstrumentsData();
        show.setOperationType(1);
        show.setViewType(2); // the engine speed
        EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), show));
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout container = host.get().getContainer();
        assertEquals(1, container.getChildCount());
        TextView speed = container.getChildAt(0).findViewById(R.id.instrument_value_text);
        assertTrue(speed.getText().toString().startsWith("0 "));

        // page 5 is the fuel consumption, as the style dialog's preview and the settings backup number it; the car core
        // (bound as its start broadcast binds it) had the reading before the widget came, which asks for it (10130)
        Context context = host.get().getApplicationContext();
        BYDAutoStatisticDevice.getInstance(context).setStatisticValue(BYDAutoStatisticDevice.FUEL_CONSUMPTION_PER_100KM, 6.25);
        ControlBinder carCore = new ControlBinder(new ContextHolder(context));
        carCore.registerCallback(new CallbackBinder());
        App.carService = carCore;
        shadowOf(Looper.getMainLooper()).idle();
        show.setViewType(5);
        EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), show));
        shadowOf(Looper.getMainLooper()).idle();
        TextView fuel = container.getChildAt(1).findViewById(R.id.instrument_value_text);
        // the reading shows to one decimal, halves rounded up, as the combined consumption rounds; the label is the
        // hidden setting's "" (test code), so the line holds value and unit
        assertEquals("6.3 " + host.get().getString(R.string.instrument_unit_fuel_consumption), fuel.getText().toString());
        App.carService = null;
        service.destroy();
    }

    @Test
    @Config(shadows = UnsetHiddenNumber.class)
    public void theEngineGaugeKeepsTheBackgroundTransparencySetOnItsPage() {
        // the engine speed (style 2, list position 3); its fifth row is the background transparency
        RecyclerView rows = showTheWidgetAndOpenItsPage(2, 3);
        ((AcWrapper) rows.findViewHolderForAdapterPosition(4)).getViews().input.setText("40");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(102, container.getChildAt(0).getBackground().getAlpha());

        // the gauge made anew keeps the transparency its page stored
        showTheWidgetAnew();
        assertEquals(102, container.getChildAt(0).getBackground().getAlpha());
        closeThePageAndTheService();
    }

    @Test
    @Config(shadows = UnsetHiddenNumber.class)
    public void theFuelConsumptionTakesTheTextSizeSetOnItsPage() {
        // the fuel consumption (style 5, list position 6); its fifth row is the text size, a restyle (op 4) of the widget
        RecyclerView rows = showTheWidgetAndOpenItsPage(5, 6);
        ((AcWrapper) rows.findViewHolderForAdapterPosition(4)).getViews().input.setText("24");
        shadowOf(Looper.getMainLooper()).idle();
        TextView fuel = container.getChildAt(0).findViewById(R.id.instrument_value_text);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, fuel.getResources().getDisplayMetrics());
        assertEquals(size, fuel.getTextSize(), 0.01f);

        showTheWidgetAnew();
        fuel = container.getChildAt(0).findViewById(R.id.instrument_value_text);
        assertEquals(size, fuel.getTextSize(), 0.01f);
        closeThePageAndTheService();
    }

    /** The widget of {@code viewType} shown on the cluster host, and its page opened from the style dialog's list: its rows. */
    private RecyclerView showTheWidgetAndOpenItsPage(int viewType, int position) {
        HiddenKey.afterStartWork();
        shadowOf(Looper.getMainLooper()).idle();
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        ConfigurationHelper.INSTANCE.setB9l(true); // a paid user (test code only)
        KvStore.putString(StringDecoder.decode(new byte[]{}), ""); // hidden settings at their default: widgets on
        service = Robolectric.buildService(KeepAliveService.class).create();
        host = Robolectric.buildActivity(InstrumentAdbTransparentActivity.class).create().start();
        assertThrows(NumberFormatException.class, host::resume);
        show = new CustomViewInstrumentsData();
        show.setOperationType(1);
        show.setViewType(viewType);
        EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), show));
        shadowOf(Looper.getMainLooper()).idle();
        container = host.get().getContainer();

        openTheStyleDialog();
        PipBaseView page = (PipBaseView) openThePage(position);
        return ((FragmentSettingBinding) page.getViewBinding()).recyclerView;
    }

    /** The style dialog, opened as its settings row opens it. */
    private void openTheStyleDialog() {
        OpenDetailSettingAction.INSTANCE.invoke();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (InstrumentDialog) BaseFloatDialog.instances.stream()
                .filter(d -> d instanceof InstrumentDialog).findFirst().get();
    }

    /** The style at {@code position} of the dialog's list, tapped: the page (or preview) it shows. */
    private View openThePage(int position) {
        InstrumentDialogBinding binding = (InstrumentDialogBinding) dialog.binding;
        binding.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return binding.rootLayout.getChildAt(0);
    }

    /** The host comes up again (the widgets go: the default layout stops at its hidden places) and shows the widget anew. */
    private void showTheWidgetAnew() {
        host.pause();
        assertThrows(NumberFormatException.class, host::resume);
        EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), show));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void closeThePageAndTheService() {
        dialog.dismiss();
        service.destroy();
    }
}
