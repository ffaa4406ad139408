package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.EnergyGaugeView;

import com.litao.slider.NiftySlider;
import com.priroria.desktop.adapter.SettingAdapter;
import com.priroria.desktop.data.CustomViewInstrumentsData;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.SettingSwitchItemData;
import com.priroria.desktop.utils.KvStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import databinding.FragmentSettingBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The value rows of a settings grid (the instrument pages' cells and sliders): a changed value is stored by the
// row's value handler and reaches the instrument view it belongs to.
@RunWith(RobolectricTestRunner.class)
public class ValueRowsTest {
    public final List<CustomViewInstrumentsData> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusData event) {
        if (event.getValue() instanceof CustomViewInstrumentsData) posted.add((CustomViewInstrumentsData) event.getValue());
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    private static RecyclerView list(SettingSwitchItemData... rows) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        SettingAdapter adapter = new SettingAdapter();
        list.setAdapter(adapter);
        adapter.submitList(Arrays.asList(rows));
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1200);
        return list;
    }

    private static SettingSwitchItemData row(String title, String key, int type) {
        SettingSwitchItemData row = new SettingSwitchItemData(title, "", key);
        row.updateType(type);
        return row;
    }

    @Test
    public void theFuelGaugePageStoresAPlaceAndMovesTheGauge() {
        // a switch is on while its value is the (hidden) on value, "" here
        KvStore.putString("instrument_fuel_show", "");
        KvStore.putString("instrument_fuel_scale", "50");
        KvStore.putString("instrument_fuel_y", "20");
        // the fuel gauge's settings page as the style dialog shows it (InstrumentDialog.showInstrument 5)
        EnergyGaugeView page = new EnergyGaugeView(RuntimeEnvironment.getApplication());
        page.setEnergyType(EnergyGaugeView.EnergyType.FUEL);
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        host.get().setContentView(page);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((FragmentSettingBinding) page.getViewBinding()).recyclerView;
        // its first row is the gauge's switch, the next its x cell
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof SwitchChildItemHelper);
        AcWrapper cell = (AcWrapper) list.findViewHolderForAdapterPosition(1);
        assertNotNull(cell);
        // a type 6 row without a key stays a title
        assertTrue(list(row("Fuel gauge", "", 6)).findViewHolderForAdapterPosition(0) instanceof SettingItemViewHolder);

        cell.getViews().input.setText("30");
        assertEquals("30", KvStore.getString("instrument_fuel_x"));
        CustomViewInstrumentsData bounds = posted.get(posted.size() - 1);
        assertEquals(2, bounds.getOperationType());
        assertEquals(5, bounds.getViewType()); // the fuel gauge is page 5
        assertEquals(30, bounds.getX());
        assertEquals(20, bounds.getY());
        assertEquals(120, bounds.getWidth());
        assertEquals(22, bounds.getHeight());
        host.destroy();
    }

    @Test
    public void aMovedSliderSetsTheSpeedGaugeBackground() {
        // the speed gauge's own switch is under the hidden key "", and on ("")
        KvStore.putString("", "");
        RecyclerView list = list(row("Background", "instrument_engine_bg_transparency", 5));
        Constants slider = (Constants) list.findViewHolderForAdapterPosition(0);
        assertNotNull(slider);
        NiftySlider bar = slider.getViews().slider;
        long now = SystemClock.uptimeMillis();
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.405f, 5f, 0));

        assertEquals("40", slider.getViews().value.getText().toString());
        assertEquals("40", KvStore.getString("instrument_engine_bg_transparency"));
        CustomViewInstrumentsData background = posted.get(posted.size() - 1);
        assertEquals(3, background.getOperationType());
        assertEquals(2, background.getViewType());
        assertEquals(40, background.getBgTransparency());
    }

    @Test
    public void aRowForVipUsersChangesNothingForOthers() {
        KvStore.putString("instrument_fuel_text_size", "12");
        SettingSwitchItemData vipRow = row("Text size", "instrument_fuel_text_size", 6);
        vipRow.updateHaveVip(true);
        AcWrapper cell = (AcWrapper) list(vipRow).findViewHolderForAdapterPosition(0);
        cell.getViews().input.setText("18");
        assertEquals("12", KvStore.getString("instrument_fuel_text_size"));
        assertTrue(posted.isEmpty());
    }
}
