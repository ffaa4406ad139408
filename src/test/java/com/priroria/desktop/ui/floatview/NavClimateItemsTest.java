package com.priroria.desktop.ui.floatview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.IBinder;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieTask;
import com.google.gson.Gson;
import com.priroria.desktop.App;
import com.priroria.desktop.R;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.ui.activity.MainActivity;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcBarViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcMaxSwitchViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcSubViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcSwitchViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcTemperatureNavViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcTemperatureState;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcWindViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.CarDeviceHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.DoorLockWrapper;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.FrontDefrostHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavGridHolder;
import com.priroria.desktop.utils.EventRegistry;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.user.UserInfoHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import app.remote.RemoteService;
import dorvobex.navadapter.NavBarAdapter;
import ipc.IRemoteCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The bar's climate and tyre items: what the car reports shows in the item, a tap sends the item's request to the car.
@RunWith(RobolectricTestRunner.class)
public class NavClimateItemsTest {
    private final List<String> requests = new ArrayList<>();

    @Before
    public void bindTheCarCore() {
        App.carService = new RemoteService() {
            @Override public void registerCallback(IRemoteCallback callback) {}
            @Override public void sendBydStatus(int type, int value, String data) { requests.add(type + "=" + value); }
            @Override public IBinder asBinder() { return null; }
        };
    }

    @After
    public void unbind() {
        App.carService = null;
    }

    /** The bar with one item of [type], as the floating bar builds it. */
    private static RecyclerView.ViewHolder item(int type) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        NavBarAdapter adapter = new NavBarAdapter();
        list.setAdapter(adapter);
        adapter.submitList(MainActivity.buildBarItems(Collections.singletonList(type)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(72, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 72);
        return list.findViewHolderForAdapterPosition(0);
    }

    /** The car reports [value] under [id]; what the items asked before is forgotten. */
    private void car(int id, String value) {
        EventRegistry.dispatch(id, value);
        shadowOf(Looper.getMainLooper()).idle();
        requests.clear();
    }

    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rearDefrostAndRecirculationItemsSwitchFromTheCarsState() {
        CarDeviceHolder rearDefrost = (CarDeviceHolder) item(18);
        car(10107, "1");
        tap(rearDefrost.getBinding().defrostButton);
        assertEquals(Collections.singletonList("20107=0"), requests);

        DoorLockWrapper recirculation = (DoorLockWrapper) item(19);
        car(10091, "1");
        tap(recirculation.getBinding().clickView);
        assertEquals(Collections.singletonList("20091=1"), requests);
    }

    @Test
    public void temperatureItemsShowTheCarsTemperatureAndStepIt() {
        AcTemperatureState passenger = (AcTemperatureState) item(46);
        AcViewHolder both = (AcViewHolder) item(45);
        AcSubViewHolder second = (AcSubViewHolder) item(54);
        car(20085, "0");
        car(20090, "24");
        assertEquals("24", ((TextView) passenger.getBinding().toggle).getText().toString());
        assertEquals("24", ((TextView) second.getBinding().view).getText().toString());

        // synced (0), + sets the whole cabin (zone 0, 100902); - of the item of both zones sets both
        tap(passenger.getBinding().tempUp);
        tap(second.getBinding().tempUp);
        tap(both.getBinding().tempDown);
        assertEquals(Arrays.asList("100902=25", "100902=25", "10090=23", "10087=23"), requests);

        // apart (1), - sets the passenger zone alone; at 33 + is off, and shows it
        car(20085, "1");
        tap(passenger.getBinding().tempDown);
        assertEquals(Collections.singletonList("10090=23"), requests);
        car(20090, "33");
        assertFalse(passenger.getBinding().tempUp.isEnabled());
        assertNotEquals(((TextView) passenger.getBinding().tempDown).getCurrentTextColor(), ((TextView) passenger.getBinding().tempUp).getCurrentTextColor());
    }

    @Test
    public void acBarFollowsTheFanLevelItSteps() {
        AcBarViewHolder acBar = (AcBarViewHolder) item(14);
        // the right button stands whole within the item, where a finger reaches it
        Rect shown = new Rect();
        assertTrue(acBar.getBinding().imAcRight.getGlobalVisibleRect(shown) && shown.width() == acBar.getBinding().imAcRight.getWidth());
        car(10089, "3");
        tap(acBar.getBinding().imAcLeftData);
        tap(acBar.getBinding().imAcRight);
        assertEquals(Arrays.asList("20089=4", "20089=2"), requests);
    }

    @Test
    public void switchAndWindModeItemsKeepWhatTheCarReports() {
        // A/C auto (control mode 0), front defrost, A/C max and the zones' sync reported on: a tap asks for off (the
        // zones' sync is set under 10085, as the car core takes it; 20085 only asks for it)
        AcSwitchViewHolder auto = (AcSwitchViewHolder) item(11);
        FrontDefrostHolder frontDefrost = (FrontDefrostHolder) item(17);
        AcMaxSwitchViewHolder max = (AcMaxSwitchViewHolder) item(23);
        AcTemperatureNavViewHolder sync = (AcTemperatureNavViewHolder) item(56);
        car(10105, "0");
        car(10088, "1");
        car(100151, "1");
        car(20085, "1");
        tap(auto.getBinding().b);
        tap(frontDefrost.getBinding().icon);
        tap(max.getBinding().icon);
        tap(sync.getBinding().icon);
        assertEquals(Arrays.asList("20105=1", "20088=0", "100151=0", "10085=0"), requests);

        // the wind mode face (1): its face button asks for mode 7; the A/C bar shows the mode, lit while the A/C is on
        AcWindViewHolder wind = (AcWindViewHolder) item(12);
        AcBarViewHolder acBar = (AcBarViewHolder) item(14);
        car(10102, "1");
        tap(wind.getBinding().c);
        assertEquals(Collections.singletonList("20102=7"), requests);
        // the bar on screen, so that the item redraws when the car reports
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screen.get().setContentView((View) acBar.itemView.getParent());
        car(10086, "1");
        car(10102, "3");
        assertEquals(2131231080, shadowOf(acBar.getBinding().imAcWidMode.getDrawable()).getCreatedFromResId());
        assertEquals(Color.rgb(0, 117, 207), acBar.getBinding().imAcWidMode.getImageTintList().getDefaultColor());
        screen.destroy();
    }

    @Test
    public void frontDefrostAnimationPlaysTheCarsState() {
        // the animated nav icons: a user whose extra asks for them, the hidden switch at "" (test code only)
        UserInfoHelper.INSTANCE.saveUserInfo(new Gson().fromJson("{\"extra\":\"{\\\"uiNavFour\\\":\\\"\\\"}\"}", UserInfoResult.class));
        KvStore.putString("", "");
        Executor loader = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = Runnable::run; // the animation is read at once
        FrontDefrostHolder frontDefrost = (FrontDefrostHolder) item(17);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screen.get().setContentView((View) frontDefrost.itemView.getParent());
        car(10088, "1");
        assertEquals(23, (int) frontDefrost.getBinding().animation.getMaxFrame()); // the on half, frames 0-23
        car(10088, "0");
        assertEquals(24, (int) frontDefrost.getBinding().animation.getMinFrame());
        screen.destroy();
        LottieTask.EXECUTOR = loader;
        UserInfoHelper.INSTANCE.saveUserInfo(null);
        KvStore.removeKeys("");
    }

    @Test
    public void tyreItemShowsEachWheelInItsOwnCorner() {
        // the item's colours are hidden settings (Color.parseColor("") throws in its bind): the test builds it and has
        // it listen, as its bind does first (test code only)
        NavGridHolder tyres = (NavGridHolder) new NavGridHolder.NavGridDelegate().createViewHolder(RuntimeEnvironment.getApplication(), null);
        tyres.clearViews();
        // wheel 2 (10135, 10117) is the front right one, as the instrument cluster's tyre widget shows it
        car(10135, "250");
        car(10117, "31");
        View item = tyres.itemView;
        assertEquals("250", ((TextView) item.findViewById(R.id.tyre_pressure_right_front)).getText().toString());
        assertEquals("31", ((TextView) item.findViewById(R.id.tyre_temperature_right_front)).getText().toString());
    }
}
