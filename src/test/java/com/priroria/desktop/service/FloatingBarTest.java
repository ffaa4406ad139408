package com.priroria.desktop.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.priroria.desktop.App;
import com.priroria.desktop.HiddenService;
import com.priroria.desktop.HiddenKey;
import com.priroria.desktop.adapter.AppAdapter;
import com.priroria.desktop.adapter.AppCenterAdapter;
import com.priroria.desktop.adapter.SettingsActionInvoker;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.custom_bar.CustomDesktopCardItem;
import com.priroria.desktop.ui.activity.MainActivity;
import com.priroria.desktop.ui.float_dialog.DataLoadCallback;
import com.priroria.desktop.ui.float_dialog.DockController;
import com.priroria.desktop.ui.float_dialog.FilterState;
import com.priroria.desktop.ui.float_dialog.QuickSettingsDialog;
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardController;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcAcSwitchViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavAppHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavBackViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavBarViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemLeftSeatWarmViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavLevelHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavToggleHolder;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.CoreHolder;
import com.priroria.desktop.utils.EventRegistry;
import com.priroria.desktop.utils.KvStore;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.click.CardOverlay;
import app.dock.CallbackAdapter;
import databinding.DockBinding;
import app.remote.RemoteService;
import dorvobex.navadapter.CardAdapter;
import dorvobex.navadapter.NavBarAdapter;
import ipc.IRemoteCallback;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContextImpl;

// The floating bar the accessibility service shows over other apps, its items, the control centre its level item
// opens, the dock's app grid, the floating ball and the floating navigation window.
@RunWith(RobolectricTestRunner.class)
public class FloatingBarTest {
    private final List<int[]> carRequests = new ArrayList<>();
    private CarAccessibilityService service;

    @Before
    public void connectTheService() {
        // the car core records what the app asks of the car
        App.carService = new RemoteService() {
            @Override public void registerCallback(IRemoteCallback callback) {}
            @Override public void sendBydStatus(int type, int value, String data) { carRequests.add(new int[]{type, value}); }
            @Override public IBinder asBinder() { return null; }
        };
        // the bar's item list is stored under a hidden key and split by a hidden separator (both "" at run time)
        KvStore.putString("", "2345");
        service = Robolectric.setupService(CarAccessibilityService.class);
        service.onServiceConnected();
        idle();
    }

    @After
    public void disconnect() {
        service.onDestroy();
        App.carService = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(72, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 72);
        return list;
    }

    /** The bar's row with the items of [types], as the floating bar builds it. */
    private static RecyclerView bar(Integer... types) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        NavBarAdapter adapter = new NavBarAdapter();
        list.setAdapter(adapter);
        adapter.submitList(MainActivity.buildBarItems(Arrays.asList(types)));
        return laidOut(list);
    }

    /** The holder at [position], the bar laid out anew (a tap may refresh the whole bar). */
    private static RecyclerView.ViewHolder at(RecyclerView bar, int position) {
        return laidOut(bar).findViewHolderForAdapterPosition(position);
    }

    /** Taps the item's icon (the first view of the item that takes a tap, its animation aside). */
    private static void tap(RecyclerView.ViewHolder holder) {
        View target = firstClickable(holder.itemView);
        assertNotNull(target);
        target.performClick();
        idle();
    }

    private static View firstClickable(View view) {
        if (view.hasOnClickListeners() && !(view instanceof LottieAnimationView)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private List<Integer> globalActions() {
        ShadowAccessibilityService shadow = Shadow.extract(service);
        return shadow.getGlobalActionsPerformed();
    }

    @Test
    public void serviceConnectionPutsTheStoredItemsOnScreenWithTheirHolders() {
        OverlayBarWindow window = service.getFloatNavBarBaseView();
        assertTrue(window.isShowing());
        RecyclerView bar = laidOut((RecyclerView) window.getBinding().getRoot());
        assertTrue(bar.isAttachedToWindow());
        assertEquals(4, bar.getAdapter().getItemCount());
        assertTrue(bar.findViewHolderForAdapterPosition(0) instanceof NavBackViewHolder);
        assertTrue(bar.findViewHolderForAdapterPosition(1) instanceof NavItemViewHolder);
        assertTrue(bar.findViewHolderForAdapterPosition(2) instanceof NavAppHolder);
        assertTrue(bar.findViewHolderForAdapterPosition(3) instanceof NavItemLeftSeatWarmViewHolder);

        // the service going away takes the bar down (its items stop taking the car's readings), and the map's card row
        // shown over the map app
        CustomBarViewHolder<?> seatHeat = (CustomBarViewHolder<?>) bar.findViewHolderForAdapterPosition(3);
        CardOverlay row = service.getFloatDesktopMapCardView();
        row.addOverlay();
        View rowWindow = row.getViews().rootView;
        service.onDestroy();
        assertFalse(window.isShowing());
        assertTrue(seatHeat.getListeners().isEmpty());
        assertNull(rowWindow.getParent());
    }

    @Test
    public void barItemsSendTheirActions() {
        RecyclerView bar = bar(2, 3, 4, 5, 10, 17, 14);
        tap(at(bar, 0));
        tap(at(bar, 1));
        tap(at(bar, 6)); // the A/C bar's background goes home too
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_BACK, AccessibilityService.GLOBAL_ACTION_HOME,
                AccessibilityService.GLOBAL_ACTION_HOME), globalActions());

        // apps: the dock opens over the screen
        NavAppHolder apps = (NavAppHolder) at(bar, 2);
        tap(apps);
        assertTrue(apps.floatDialog.isShowing);
        // the dock stays in place and its arrow stands over the bar's first slot (5 slots in portrait, else 6)
        DockBinding dock = (DockBinding) apps.floatDialog.binding;
        int slots = dock.root.getResources().getConfiguration().orientation == 1 ? 5 : 6;
        assertEquals(0f, dock.root.getTranslationX(), 0f);
        assertEquals(dock.barArea.getLeft() + dock.barArea.getWidth() / (2f * slots),
                dock.arrowView.getLeft() + dock.arrowView.getTranslationX() + dock.arrowView.getWidth() / 2f, 0.5f);

        // seat heat at level 1 (as the car reports it) steps to 3; the A/C compressor off switches on; front defrost
        // off switches on (the car's states are kept between tests: this one reports them itself)
        EventRegistry.dispatch(10094, "1");
        EventRegistry.dispatch(10106, "0");
        EventRegistry.dispatch(10088, "0");
        idle();
        carRequests.clear();
        tap(at(bar, 3));
        tap(at(bar, 4));
        tap(at(bar, 5));
        assertEquals(Arrays.asList("20094=3", "20106=1", "20088=1"), requests());
        apps.floatDialog.dismiss();
    }

    private List<String> requests() {
        List<String> sent = new ArrayList<>();
        // the set requests (2xxxx); the items ask for their states (1xxxx) whenever they are bound
        for (int[] request : carRequests) if (request[0] / 10000 == 2) sent.add(request[0] + "=" + request[1]);
        return sent;
    }

    @Test
    public void mapCardOpensTheControlCentre() {
        // the control centre reads its brightness range from the power service, whose name is hidden
        HiddenService.answerWith(Context.POWER_SERVICE);
        // the car-control card of the map's floating card row
        CardAdapter cards = new CardAdapter();
        CustomDesktopCardItem card = new CustomDesktopCardItem(CardAdapter.CONTROL_CARD_TYPE);
        card.setDesktopMapFloat(true);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        DesktopCardController controller = (DesktopCardController) cards.onCreateViewHolder(parent, CardAdapter.CONTROL_CARD_TYPE);
        // binding a card stops at its text colours, whose names are hidden (Color.parseColor("")): the test sets the
        // card and its clicks as bind does after that point
        controller.setCardItem(card);
        controller.layoutItem();
        controller.itemView.performClick();
        idle();
        assertTrue(controller.quickDialog.isShowing);
        controller.quickDialog.release();
    }

    @Test
    public void controlCentreFillsTheScreenAndAnOutsideTapClosesIt() {
        // the control centre reads its brightness range from the power service, whose name is hidden
        HiddenService.answerWith(Context.POWER_SERVICE);
        NavLevelHolder level = (NavLevelHolder) bar(30).findViewHolderForAdapterPosition(0);
        tap(level);
        QuickSettingsDialog panel = level.dialog;
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, panel.binding.getRoot().getLayoutParams().height);
        // the tiles' row takes the size of the tiles laid out in it
        for (int pass = 0; pass < 2; pass++) {
            panel.rootView.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
            panel.rootView.layout(0, 0, 1920, 720);
            idle();
        }
        assertTrue(panel.binding.topBarList.getHeight() > 0);
        // a tile's tap goes to the settings actions (their keys are hidden, so no car request can be told apart here)
        SettingsActionInvoker tiles = (SettingsActionInvoker) (Object) panel.barAdapter.getClickListener();
        assertEquals(2, tiles.kind);
        assertSame(panel, tiles.field);

        // the panel fills the window, so a tap beside its tiles and cards lands on it, not on the window behind it
        panel.binding.contentLayout.performClick();
        idle();
        assertFalse(panel.isShowing);
        assertNull(level.dialog);
        tap(level);
        assertNotSame(panel, level.dialog);
        assertTrue(level.dialog.isShowing);
        level.dialog.release();
    }

    @Test
    @Config(qualifiers = "w1920dp-h720dp-land")
    public void controlCentreInLandscapePutsItsTilesRightAndTurnsItsCardsSideways() {
        // the control centre reads its brightness range from the power service, whose name is hidden
        HiddenService.answerWith(Context.POWER_SERVICE);
        NavLevelHolder level = (NavLevelHolder) bar(30).findViewHolderForAdapterPosition(0);
        tap(level);
        QuickSettingsDialog panel = level.dialog;
        for (int pass = 0; pass < 2; pass++) {
            panel.rootView.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
            panel.rootView.layout(0, 0, 1920, 720);
            idle();
        }
        // the tiles' row stands 25 dp from the right edge, the cards fill the panel from its top and turn sideways
        View tiles = panel.binding.topBarList;
        ViewPager2 cards = panel.binding.cardPager;
        assertEquals(1920 - 25, tiles.getRight());
        assertEquals(0, cards.getTop());
        assertEquals(ViewPager2.ORIENTATION_HORIZONTAL, cards.getOrientation());
        assertEquals(View.VISIBLE, cards.getVisibility());
        panel.release();
    }

    @Test
    public void dockAppTapLaunchesTheApp() {
        String app = "com.example.music";
        ResolveInfo info = installLauncherApp(app);

        NavAppHolder apps = (NavAppHolder) bar(4).findViewHolderForAdapterPosition(0);
        tap(apps);
        DockController dock = apps.floatDialog;
        // the copy of the bar on top, with the stored items
        CustomBarViewHolder<?> seatHeat = (CustomBarViewHolder<?>) laidOut(((DockBinding) dock.binding).recyclerView)
                .findViewHolderForAdapterPosition(3);
        // the launcher apps as the dock's loader hands them over
        new CallbackAdapter(dock, 0).onResult(new ArrayList<>(Arrays.asList(info)));
        AppCenterAdapter pages = dock.adapter;
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        AppCenterAdapter.PageViewHolder page = (AppCenterAdapter.PageViewHolder) pages.onCreateViewHolder(parent, 0);
        pages.onBindViewHolder(page, 0);
        AppAdapter grid = (AppAdapter) page.getRecyclerView().getAdapter();
        AppAdapter.AppViewHolder slot = grid.onCreateViewHolder(page.getRecyclerView(), 0);
        grid.onBindViewHolder(slot, 0);
        slot.itemView.performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(app, started.getComponent().getPackageName());

        // more apps than a page holds: a dot a page, the page turned to is the one marked, as at first
        ArrayList<ResolveInfo> many = new ArrayList<>();
        for (int i = 0; i <= AppCenterAdapter.Companion.getSpanCount(); i++) many.add(installLauncherApp(app + i));
        new CallbackAdapter(dock, 0).onResult(many);
        List<Integer> first = dots(dock);
        assertEquals(2, first.size());
        dock.pageCallback.onPageSelected(1);
        assertEquals(Arrays.asList(first.get(1), first.get(0)), dots(dock));
        dock.pageCallback.onPageSelected(0);
        assertEquals(first, dots(dock));
        dock.dismiss();
        // closed, the bar copy's items stop taking the car's readings
        assertTrue(seatHeat.getListeners().isEmpty());
    }

    @Test
    public void dockRefusedWithoutTheOverlayPermissionClosesAndOpensOnceItIsBack() {
        // the user took the overlay permission back: the window manager refuses the app's overlay windows, as Android's does
        Context app = RuntimeEnvironment.getApplication();
        WindowManager granted = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        ShadowContextImpl base = Shadow.extract(RuntimeEnvironment.getApplication().getBaseContext());
        base.setSystemService(Context.WINDOW_SERVICE, Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addView")) throw new WindowManager.BadTokenException("permission denied");
                    return method.invoke(granted, args);
                }));
        NavAppHolder apps = (NavAppHolder) bar(4).findViewHolderForAdapterPosition(0);
        tap(apps);
        assertNull(apps.floatDialog);
        base.setSystemService(Context.WINDOW_SERVICE, granted);
        tap(apps);
        assertTrue(apps.floatDialog.rootView.isAttachedToWindow());
        apps.floatDialog.dismiss();
    }

    private static List<Integer> dots(DockController dock) {
        ViewGroup indicators = ((DockBinding) dock.binding).indicatorLayout;
        List<Integer> drawn = new ArrayList<>();
        for (int i = 0; i < indicators.getChildCount(); i++) {
            drawn.add(shadowOf(((ImageView) indicators.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        return drawn;
    }

    /** An installed app with a launcher entry, as the package manager lists it. */
    private static ResolveInfo installLauncherApp(String app) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = app;
        info.activityInfo.name = app + ".Main";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(launcher).setPackage(app), info);
        return info;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void storedSwitchItemShowsTheSwitchAsItIsStored() throws Exception {
        // the item's switch is a setting under a hidden key: "" there is on (test code)
        KvStore.putString("", "");
        ImageView icon = ((NavToggleHolder) bar(36).findViewHolderForAdapterPosition(0)).getIconView();
        for (int i = 0; i < 200 && icon.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        // the on art is opaque, the off art half transparent
        assertEquals(0xFF, Color.alpha(((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(5, 5)));
    }

    @Test
    public void appsPanelItemShowsTheAppList() {
        installLauncherApp("com.example.music");
        NavBarViewHolder panelItem = (NavBarViewHolder) bar(55).findViewHolderForAdapterPosition(0);
        tap(panelItem);
        FilterState panel = panelItem.dialog;
        assertTrue(panel.isShowing);
        RecyclerView list = null;
        for (int i = 0; i < panel.binding.refreshLayout.getChildCount(); i++) {
            View child = panel.binding.refreshLayout.getChildAt(i);
            if (child instanceof RecyclerView) list = (RecyclerView) child;
        }
        assertSame(panel.adapter, list.getAdapter());
        // pulling the list down loads the launcher apps again, at once
        new DataLoadCallback(panel.binding, panel, 2).onRefresh();
        List<String> shown = new ArrayList<>();
        for (ResolveInfo app : panel.adapter.getItems()) shown.add(app.activityInfo.packageName);
        assertTrue(shown.contains("com.example.music"));
        panel.dismiss();
    }

    @Test
    public void serviceStartsTheFloatingBallAndLyricsFollowTheForegroundApp() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent ball = app.getNextStartedService();
        assertEquals(SuspensionBallService.class.getName(), ball.getComponent().getClassName());
        // the ball's place comes from the screen size, read from a service whose name is hidden
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        SuspensionBallService ballService = Robolectric.setupService(SuspensionBallService.class);
        assertTrue(ballService.getBallView().isAttachedToWindow());
        // a tap opens the menu in the ball's place; its close button hides the menu and shows the ball again
        ballService.getBallView().performClick();
        assertEquals(View.GONE, ballService.getBallView().getVisibility());
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(ballService.getWindowManager())).getViews();
        ViewGroup menu = (ViewGroup) windows.get(windows.size() - 1);
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        assertFalse(menu.isAttachedToWindow());
        assertEquals(View.VISIBLE, ballService.getBallView().getVisibility());
        ballService.onDestroy();

        // the desktop behind another app; the floating lyrics are on (their hidden switch reads "" as on) for one app
        app.grantPermissions("");
        ActivityController<MainActivity> desktop = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        desktop.pause();
        HiddenKey.atDefault();
        KvStore.putString(AppConfig.KEY_LYRICS_PACKAGES, "com.example.music");
        app.clearStartedServices();
        foreground("com.example.music");
        assertEquals(DesktopFloatingLyricsService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        foreground("com.example.maps");
        assertEquals(DesktopFloatingLyricsService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        desktop.destroy();
    }

    @Test
    public void naviWindowSwitchesModeOnALongPressAndASlowDragOnlyMovesItToWhereTheNextStartPutsIt() {
        ServiceController<NormalNaviFloatingService> started =
                Robolectric.buildService(NormalNaviFloatingService.class).create().startCommand(0, 1);
        idle();
        NormalNaviFloatingService navi = started.get();
        assertTrue(navi.container.isAttachedToWindow());
        navi.container.performLongClick();
        idle();
        assertEquals(NormalNaviFloatingService.FloatingMode.CRUISE, navi.getMode());

        // a drag slower than a long press: the window follows the finger, so the touch stays on one point of it
        int startX = navi.layoutParams.x;
        long down = SystemClock.uptimeMillis();
        navi.container.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            MotionEvent move = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    10 + 20 * step, 10 + 10 * step, 0);
            move.offsetLocation(-20 * step, -10 * step);
            navi.container.dispatchTouchEvent(move);
        }
        navi.container.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 210, 110, 0));
        idle();
        assertEquals(NormalNaviFloatingService.FloatingMode.CRUISE, navi.getMode());
        assertEquals(startX + 200, navi.layoutParams.x);
        started.destroy();

        ServiceController<NormalNaviFloatingService> next = Robolectric.buildService(NormalNaviFloatingService.class).create();
        assertEquals(startX + 200, next.get().layoutParams.x);
        next.destroy();
    }

    @Test
    public void trafficLightWindowOpensItsCountdownOnATouchAndFoldsAtTheLeftEdge() {
        // animation frames follow the clock (by default Robolectric plays an animation to its end at once)
        ShadowChoreographer.setPaused(true);
        // the traffic-light library is up (test code: its start stops at the hidden server address), so the
        // countdown window shows, folded
        CoreHolder lights = CoreHolder.Companion.get();
        lights.setActive(true);
        CoreHolder.Companion.startGpsListening(lights, lights.currentGeneration);
        assertEquals(View.GONE, lights.binding.expandedLayout.getVisibility());
        long down = SystemClock.uptimeMillis();
        lights.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, lights.binding.expandedLayout.getVisibility());
        assertEquals(View.GONE, lights.binding.collapsedView.getVisibility());
        // let go at the left edge: the window slides there (200 ms from its first frame) and then folds; a touch
        // during the slide keeps it open
        lights.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        lights.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, lights.binding.expandedLayout.getVisibility());
        // dragged past the left edge and let go, it folds there: at the screen's left edge, where the window manager puts it
        lights.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, -300, 10, 0));
        lights.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, -300, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, lights.binding.collapsedView.getVisibility());
        Rect frame = new Rect();
        Gravity.apply(lights.layoutParams.gravity, 100, 50, new Rect(0, 0, 1920, 720), lights.layoutParams.x,
                lights.layoutParams.y, frame, View.LAYOUT_DIRECTION_LTR);
        assertEquals(0, frame.left);
        lights.stop();
    }

    @Test
    public void mapCardRowFollowsTheCardList() {
        // no card order stored (its key is hidden, so the empty value): the row shows every card that is on
        KvStore.putString("", "");
        CardOverlay row = service.getFloatDesktopMapCardView();
        // the nav bar's map item shows the row over the map app
        row.addOverlay();
        int shown = row.getAdapter().getItemCount();
        // a card switched off (any value but the hidden "on" value is off) and the event that tells of it; the row is
        // not laid out here, since binding a card stops at its hidden text colours (Color.parseColor(""))
        KvStore.putString("CARD_KEY_MAP_OPEN_STATUS", "off");
        EventBus.getDefault().post(new EventBusData("", ""));
        assertEquals(shown - 1, row.getAdapter().getItemCount());
    }

    private void foreground(String packageName) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        service.onAccessibilityEvent(event);
        idle();
    }
}
