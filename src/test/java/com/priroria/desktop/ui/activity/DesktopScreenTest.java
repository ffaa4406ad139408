package com.priroria.desktop.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.priroria.desktop.HiddenService;
import com.priroria.desktop.R;
import com.priroria.desktop.App;
import app.remote.RemoteService;
import ipc.IRemoteCallback;
import android.os.IBinder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.ui.float_dialog.ActionCallbacks;
import com.priroria.desktop.ui.float_dialog.BaseFloatDialog;
import com.priroria.desktop.ui.float_dialog.RebootConfirmDialog;
import com.priroria.desktop.ui.float_dialog.SettingDialog;
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardHolder2;
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardViewHolder;
import com.priroria.desktop.ui.fragment.AccountFragment;
import com.priroria.desktop.ui.fragment.DesktopFragment;
import com.priroria.desktop.ui.fragment.DesktopMapFragment;
import com.priroria.desktop.ui.fragment.DesktopPanelFragment;
import com.priroria.desktop.ui.fragment.DesktopWidgetFragment;
import com.priroria.desktop.ui.fragment.FirstPageFragment;
import com.priroria.desktop.ui.fragment.FragmentDelayedTask;
import com.priroria.desktop.ui.fragment.FragmentTask2;
import com.priroria.desktop.ui.fragment.HomeFragment2;
import com.priroria.desktop.ui.fragment.HomeFragment2Factory;
import com.priroria.desktop.ui.fragment.ListFragment2;
import com.priroria.desktop.ui.fragment.PipStartFragment;
import com.priroria.desktop.utils.AppInfoLoader;
import com.priroria.desktop.utils.CustomThemeStore;
import com.priroria.desktop.utils.ItemSource;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.vehicle.EnergyTripRepository;
import com.priroria.desktop.utils.PermissionHelper;
import com.priroria.desktop.utils.VideoPlaybackController;
import com.priroria.desktop.utils.music.AcViewHolder;
import com.priroria.desktop.utils.music.MusicTracker;
import com.priroria.desktop.data.MusicMetadataEvent;

import binding.MusicPanelStub;
import bindings.DesktopBinding;

import app.tasks2.MusicWidgetView;
import databinding.FirstPageBinding;
import databinding.PanelBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

// The desktop screen as the launcher intent opens it: its page by display mode, the pages' contents, the wallpaper
// and the media-session watch.
@RunWith(RobolectricTestRunner.class)
public class DesktopScreenTest {

    // every hidden setting key is the one key "" (StringDecoder gives back no text): tests store under it
    private static final String HIDDEN_KEY = StringDecoder.decode(new byte[]{});

    // the desktop a test started: destroyed after it, so that its car-event handlers don't outlive the test
    private static ActivityController<MainActivity> started;

    private static ActivityController<MainActivity> start() {
        // the system has granted the home app the runtime permission it checks for (its name is hidden in the code)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringDecoder.decode(new byte[]{}));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        started = controller;
        return controller;
    }

    private static Fragment content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
    }

    // the app's singletons outlive one test's window manager
    @After
    public void clearAppState() {
        if (started != null) started.destroy();
        started = null;
        KvStore.removeKeys(HIDDEN_KEY);
        PermissionHelper.INSTANCE.setPopupWindow(null);
        RebootConfirmDialog.Companion.getInstance().dismiss();
        BaseFloatDialog.instances.clear();
    }

    @Test
    public void pauseAndResumeKeepTheDesktopPage() {
        ActivityController<MainActivity> controller = start();
        DesktopFragment page = (DesktopFragment) content(controller.get());
        assertNotNull(page.getViewBinding());

        controller.pause();
        // the paused page keeps its views and its app displays (the resume's events would build them anew)
        assertNotNull(page.getViewBinding());
        assertNotNull(page.presenter);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(page.getViewBinding());
        assertNotNull(page.presenter);
        assertEquals(2, page.getViewBinding().pager.getAdapter().getItemCount());
    }

    @Test
    public void theAccountPagesMusicWindowShowsTheSongOnceItPlays() {
        MainActivity activity = start().get();
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        activity.switchMainContent(DesktopActivity.MODE_ACCOUNT);
        AccountFragment page = (AccountFragment) content(activity);
        // the page's start stops at its overlay-permission check (the app-ops names are hidden): run the step behind
        // it, then the one that step posts a second later, which builds the music window and adds it hidden
        new FragmentTask2(page, 1).invoke();
        new FragmentDelayedTask(page, 2).run();
        AcViewHolder window = page.getMusicWindow();
        assertEquals(View.GONE, window.getRootView().getVisibility());

        // the player's playing state comes under a hidden event name: set behind it
        window.setPlaying(true);
        window.setTitle("Song title");
        EventBus.getDefault().post(new MusicMetadataEvent(new MusicTracker.MusicUpdateData()));

        assertEquals(View.VISIBLE, window.getRootView().getVisibility());
        assertEquals("Song title", window.getBinding().titleView.getText().toString());

        // a tap opens the music app (its package is stored under a hidden key)
        installApp(activity, "com.example.music");
        KvStore.putString(HIDDEN_KEY, "com.example.music");
        window.getRootView().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("com.example.music", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());

        // the desktop switches to another page: the window goes with the account page, so a new one is not put over it
        activity.switchMainContent(DesktopActivity.MODE_DESKTOP);
        assertFalse(window.getRootView().isAttachedToWindow());
        assertFalse(EventBus.getDefault().isRegistered(window));
    }

    @Test
    public void theAccountPagesTopBarButtonsSendTheirCarRequests() {
        List<String> requests = new ArrayList<>();
        App.carService = new RemoteService() {
            @Override public void registerCallback(IRemoteCallback callback) {}
            @Override public void sendBydStatus(int type, int value, String data) { requests.add(type + "=" + value); }
            @Override public IBinder asBinder() { return null; }
        };
        try {
            AccountFragment page = accountPage();
            // the account window stays an event subscriber once an earlier test has opened it, and, left open, its refresh
            // (on an event of the hidden type "") would toast over this page's hint: this test starts without it
            Object accountWindow = SettingDialog.Companion.getInstance();
            if (EventBus.getDefault().isRegistered(accountWindow)) EventBus.getDefault().unregister(accountWindow);
            requests.clear();
            page.binding.infoIcon.performClick();
            page.binding.blurPanel.performClick();
            assertEquals(Arrays.asList("100152=0", "200152=0"), requests);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Request hint second", ShadowToast.getTextOfLatestToast());
        } finally {
            App.carService = null;
        }
    }

    /** The desktop started and switched to the account page, set up as its delayed task does. */
    private static AccountFragment accountPage() {
        MainActivity activity = start().get();
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        activity.switchMainContent(DesktopActivity.MODE_ACCOUNT);
        AccountFragment page = (AccountFragment) content(activity);
        // the page's set-up colours its labels from settings under hidden keys: one colour is stored there
        KvStore.putString(HIDDEN_KEY, "#FFFFFF");
        new FragmentDelayedTask(page, 3).run();
        return page;
    }

    @Test
    public void aDoubleTapOnTheAccountAvatarIsNoSingleTapThoughTheWallClockMovesBetweenTheTaps() throws Exception {
        AccountFragment page = accountPage();
        View content = page.binding.contentView;
        content.setVisibility(View.GONE);
        page.binding.avatarView.performClick();
        // the wall clock (the host's, which Robolectric's time leaves alone) moves on 0.4 s between two taps that come at once
        Thread.sleep(400);
        page.binding.avatarView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // a single tap would have shown the content
        assertEquals(View.GONE, content.getVisibility());
    }

    @Test
    public void eachDisplayModePutsItsPage() {
        MainActivity activity = start().get();
        assertTrue(content(activity) instanceof DesktopFragment);

        activity.switchMainContent(DesktopActivity.MODE_PANEL);
        assertTrue(content(activity) instanceof DesktopPanelFragment);
        activity.switchMainContent(DesktopActivity.MODE_WIDGET);
        assertTrue(content(activity) instanceof DesktopWidgetFragment);
        activity.switchMainContent(DesktopActivity.MODE_MAP);
        assertTrue(content(activity) instanceof DesktopMapFragment);
        // the account page sizes itself through the window service, which the app asks for under a hidden name
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        activity.switchMainContent(DesktopActivity.MODE_ACCOUNT);
        assertTrue(content(activity) instanceof AccountFragment);
        // the mode setting names the two-panel desktop again
        activity.switchMainContent();
        assertTrue(content(activity) instanceof DesktopFragment);
        // the three-panel page is put in, and stops where it reads its page list: TabCatalog's page ids are hidden,
        // so its check that they differ throws
        try {
            activity.switchMainContent(DesktopActivity.MODE_PIP_START);
        } catch (ExceptionInInitializerError hiddenIds) {
            assertEquals(IllegalArgumentException.class, hiddenIds.getCause().getClass());
        }
        assertTrue(content(activity) instanceof PipStartFragment);
    }

    @Test
    public void dividerShowsItsHandleAndSwapsThePanels() {
        DesktopFragment page = (DesktopFragment) content(start().get());
        DesktopBinding views = page.getViewBinding();
        // the handle that a tap on the divider brings up is on the divider, and shows
        assertSame(views.dividerButton, views.overlayImage.getParent());
        assertNotNull(views.overlayImage.getDrawable());
        boolean swapped = page.swapped;
        views.dividerButton.performClick();
        assertEquals(!swapped, page.swapped);
    }

    @Test
    public void widgetPageIconOpensTheAppSheetAndThePictureDoesNot() {
        MainActivity activity = start().get();
        activity.switchMainContent(DesktopActivity.MODE_WIDGET);
        PanelBinding views = ((DesktopWidgetFragment) content(activity)).getViewBinding();
        // the sheet sizes itself through the window service, which the app asks for under a hidden name
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        // an app is chosen for the panel (its key is hidden): the picture starts it, the bar's icon picks another
        KvStore.putString(HIDDEN_KEY, "com.example.nav");
        views.coverImage.performClick();
        assertTrue(BaseFloatDialog.instances.stream().noneMatch(d -> d instanceof ActionCallbacks));
        views.iconView.performClick();
        assertTrue(BaseFloatDialog.instances.stream().anyMatch(d -> d instanceof ActionCallbacks && d.isShowing));
    }

    // the side-by-side page laid out on a landscape screen
    private static View layOutPanelPage(DesktopPanelFragment page) {
        View root = page.getView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1920, 720);
        return root;
    }

    @Test
    public void sideBySideDividerStandsBetweenTheAppsAndATapSwapsThem() {
        RuntimeEnvironment.setQualifiers("w1280dp-h720dp-land");
        MainActivity activity = start().get();
        KvStore.putString(HIDDEN_KEY, "53"); // the left app's stored share of the page, in percent
        activity.switchMainContent(DesktopActivity.MODE_PANEL);
        DesktopPanelFragment page = (DesktopPanelFragment) content(activity);
        assertEquals("53%", ((android.widget.TextView) page.getViewBinding().tipView).getText().toString());
        View root = layOutPanelPage(page);
        View divider = root.findViewById(R.id.panel_divider);
        // a drag of the divider by 57 of the page's 1920 px ends on 55.97 %: the tip and the stored share both say 56
        divider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 1, 0));
        divider.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 157, 1, 0));
        divider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 157, 1, 0));
        assertEquals("56%", ((android.widget.TextView) page.getViewBinding().tipView).getText().toString());
        assertEquals("56", KvStore.getString(HIDDEN_KEY));
        layOutPanelPage(page);
        View right = page.getViewBinding().rightPanelContainer;
        boolean swapped = page.isExpanded;
        for (int tap = 0; tap < 2; tap++) {
            // the divider's middle is on the edge where the two apps meet
            int meet = swapped ? right.getRight() : right.getLeft();
            assertEquals(meet, (divider.getLeft() + divider.getRight()) / 2);
            divider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, divider.getLeft() + 1, 1, 0));
            divider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, divider.getLeft() + 1, 1, 0));
            assertEquals(!swapped, page.isExpanded);
            swapped = page.isExpanded;
            layOutPanelPage(page);
        }
    }

    // the side-by-side page's app sheet for the left panel, opened by its selector; the flag it hands on once an app is
    // picked is recorded (test code: the panel's own start of the app stops at a hidden setting check)
    private static List<Object> pickForLeftPanel(DesktopPanelFragment page, String app) {
        page.getViewBinding().leftSelector.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActionCallbacks sheet = (ActionCallbacks) BaseFloatDialog.instances.stream()
                .filter(d -> d instanceof ActionCallbacks && d.isShowing).reduce((first, last) -> last).get();
        List<Object> handed = new ArrayList<>();
        sheet.onAttach = flag -> handed.add(flag);
        RecyclerView list = sheet.binding.list;
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 600);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (app.contentEquals(((android.widget.TextView) row.findViewById(R.id.select_item_check)).getText())) row.performClick();
        }
        return handed;
    }

    @Test
    public void anAppPickedForAPanelIsStartedUnderItsOwnMandatoryPolicy() {
        MainActivity activity = start().get();
        for (String app : List.of("com.example.map", "com.example.video")) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = app;
            info.activityInfo.name = app + ".MainActivity";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        }
        activity.switchMainContent(DesktopActivity.MODE_PANEL);
        DesktopPanelFragment page = (DesktopPanelFragment) content(activity);
        // the sheet sizes itself through the window service, which the app asks for under a hidden name
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        // the apps' mandatory policies (a JSON map, under a hidden key): the map app is to be forced, the video app not
        KvStore.putString(HIDDEN_KEY, "{\"com.example.map\":true}");
        assertEquals(List.of(true), pickForLeftPanel(page, "com.example.map"));
        // the pick stored the app under that same hidden key: the policies are put back
        KvStore.putString(HIDDEN_KEY, "{\"com.example.map\":true}");
        assertEquals(List.of(false), pickForLeftPanel(page, "com.example.video"));
    }

    @Test
    public void themePageListsTheThemes() throws Exception {
        MainActivity activity = start().get();
        File theme = new File(new CustomThemeStore().getThemeRootPath(), "Blue");
        theme.mkdirs();
        try {
            // the desktop pager stops at its hidden page ids (TabCatalog): the page its factory makes is put in
            HomeFragment2 page = HomeFragment2Factory.INSTANCE.invoke();
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_container, page).commitNow();
            // the themes are read off the main thread and handed back to it: the chosen one shows under the status line
            TextView status = page.getBinding().getStatusText();
            for (int i = 0; i < 500 && !status.getText().toString().endsWith("\nBlue"); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(activity.getString(R.string.a37) + "\nBlue", status.getText().toString());
            assertEquals(1, page.getSettingsItems().size());
        } finally {
            theme.delete();
        }
    }

    @Test
    public void themePageWithNoThemesSaysSo() throws Exception {
        MainActivity activity = start().get();
        HomeFragment2 page = HomeFragment2Factory.INSTANCE.invoke();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_container, page).commitNow();
        // no custom theme folder: the load off the main thread hands back an empty list, and the status line says so
        TextView status = page.getBinding().getStatusText();
        for (int i = 0; i < 100 && status.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.a32), status.getText().toString());
        assertEquals(0, page.getSettingsItems().size());
    }

    @Test
    public void mapTileOpensTheMapApp() {
        MainActivity activity = start().get();
        activity.switchMainContent(DesktopActivity.MODE_MAP);
        DesktopMapFragment map = (DesktopMapFragment) content(activity);

        // no map app chosen: the page's own toast
        map.getBinding().getImageView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.nav_map_not_configured), ShadowToast.getTextOfLatestToast());

        // a map app chosen and installed: the tap starts it
        String mapPackage = "com.example.map";
        installApp(activity, mapPackage);
        KvStore.putString(HIDDEN_KEY, mapPackage);
        map.getBinding().getImageView().performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(mapPackage, started.getComponent().getPackageName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wallpaperShowsTheStillPicture() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "wallpaper.png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the still-picture setting holds the file (its key is hidden); the trip recording that the desktop starts
        // writes its session under the same hidden key on another thread, so it counts as started already
        KvStore.putString(HIDDEN_KEY, picture.getAbsolutePath());
        EnergyTripRepository.INSTANCE.setTripStarted(true);

        MainActivity activity = start().get();
        VideoPlaybackController wallpaper = activity.getVideoController();
        assertEquals(View.VISIBLE, wallpaper.getBinding().imageView.getVisibility());
        assertEquals(View.GONE, wallpaper.getBinding().pager.getVisibility());
        for (int i = 0; i < 500 && wallpaper.getBinding().imageView.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(wallpaper.getBinding().imageView.getDrawable());
    }

    @Test
    public void policyVideoReachesThePlayer() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "policy.mp4");
        new FileOutputStream(clip).close();
        VideoPlaybackController wallpaper = start().get().getVideoController();
        // what ApplyPolicyCoroutine does on the main thread once its delay is over
        wallpaper.setVideoPath(clip.getAbsolutePath());
        wallpaper.startPlayback();
        assertEquals(Uri.fromFile(clip), wallpaper.getPlayer().getCurrentMediaItem().localConfiguration.uri);
        assertTrue(wallpaper.getPlayer().getPlayWhenReady());
        // the volume the wallpaper's sound switch gives (off: the video plays silent over the driver's music)
        assertEquals(0f, wallpaper.getPlayer().getVolume(), 0f);
    }

    @Test
    public void aVideoListThatIsNoListGivesNoVideoPath() {
        // the video list's key is hidden: what is stored under it reads as no list
        KvStore.putString(HIDDEN_KEY, "no list");
        assertNull(VideoPlaybackController.Companion.resolveVideoPath());
    }

    @Test
    public void wallpaperSlideshowStepsThroughItsFiles() {
        MainActivity activity = start().get();
        VideoPlaybackController wallpaper = activity.getVideoController();
        // the slideshow's file list (its key, the switch that picks the slideshow and the list separator are hidden)
        KvStore.putString(HIDDEN_KEY, "/sdcard/wallpapers/a.png");
        wallpaper.showSlideshow();
        ViewPager2 pager = wallpaper.getBinding().pager;
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertTrue(pager.getAdapter().getItemCount() > 0);

        int first = pager.getCurrentItem();
        activity.loadNextWallpaper();
        assertEquals(first + 1, pager.getCurrentItem());

        // the list emptied: the still picture comes back in place of the old pictures
        KvStore.putString(HIDDEN_KEY, "");
        wallpaper.showSlideshow();
        assertEquals(View.GONE, pager.getVisibility());
        assertEquals(View.VISIBLE, wallpaper.getBinding().imageView.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTimeOfDaySnapshotStaysDrawableWhenTheNextFrameIsCaptured() {
        VideoPlaybackController wallpaper = start().get().getVideoController();
        ImageView snapshot = showTimeOfDaySnapshot(wallpaper);
        snapshot.layout(0, 0, 40, 30);
        // at the next quarter hour's seek the player's first frame is captured (PlayerListener.onRenderedFirstFrame)
        // before the seek's task shows the new snapshot: the screen drawn meanwhile still shows the old one
        wallpaper.captureFrame();
        snapshot.draw(new Canvas(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void theTimeOfDaySnapshotStaysBehindTheDesktop() {
        MainActivity activity = start().get();
        View snapshot = showTimeOfDaySnapshot(activity.getVideoController());
        assertEquals(View.VISIBLE, snapshot.getVisibility());
        // the desktop's pages are still drawn over the wallpaper's frame
        assertTrue(drawnOver(activity.findViewById(R.id.content_container), snapshot));
    }

    // the time-of-day switch (hidden key) on and the video surface ready (Robolectric has no hardware layer: a surface
    // is handed to the view), the seek's task (posted by seekToTimeOfDay) holds the video's frame in the snapshot view
    // and brings it to the front
    private static ImageView showTimeOfDaySnapshot(VideoPlaybackController wallpaper) {
        KvStore.putString(HIDDEN_KEY, "");
        TextureView surface = wallpaper.findVideoTextureView();
        surface.setSurfaceTexture(new SurfaceTexture(0));
        surface.layout(0, 0, 40, 30);
        wallpaper.getSeekTask().run();
        return wallpaper.getBinding().snapshotView;
    }

    // whether top is drawn after under: the view group holding both draws its children in their order
    private static boolean drawnOver(View top, View under) {
        List<View> underChain = new ArrayList<>();
        for (View v = under; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) underChain.add(v);
        for (View child = top; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup group = (ViewGroup) child.getParent();
            int i = underChain.indexOf(group);
            if (i > 0) return group.indexOfChild(child) > group.indexOfChild(underChain.get(i - 1));
        }
        return false;
    }

    @Test
    public void listPagesShowTheirItems() {
        MainActivity activity = start().get();
        int cards = ItemSource.getCardItems().size();
        DesktopFragment desktop = (DesktopFragment) content(activity);
        ListFragment2 list = (ListFragment2) desktop.getFragments().get(0);
        assertEquals(cards, list.getListAdapter().getItemCount());
        RecyclerView rows = (RecyclerView) list.getView();
        assertEquals(list.getListAdapter(), rows.getAdapter());
        // the page shows its cards one under another, not one card filling it
        assertTrue(rows.getChildCount() > 1);
        // the player page holds the music card
        assertTrue(desktop.getFragments().get(1).getView() instanceof MusicWidgetView);

        FirstPageFragment first = new FirstPageFragment();
        first.setBinding(FirstPageBinding.inflate(activity.getLayoutInflater(), null));
        first.initViews();
        assertEquals(cards, first.getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void desktopCardTapGoesToTheDesktop() {
        MainActivity activity = start().get();
        FrameLayout row = new FrameLayout(activity);
        DesktopCardViewHolder card = (DesktopCardViewHolder) new DesktopCardViewHolder.DesktopCardDelegate()
                .createViewHolder(activity, row);
        card.layoutItem();
        // the card on screen, as the floating card row shows it
        row.addView(card.itemView);
        activity.setContentView(row);
        card.itemView.performClick();
        // the press animation ends, then the card starts the home screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    /** An app with a launcher activity is installed. */
    private static void installApp(MainActivity activity, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".MainActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), info);
    }

    @Test
    public void musicCardCoverOpensTheChosenMusicApp() {
        MainActivity activity = start().get();
        DesktopFragment desktop = (DesktopFragment) content(activity);
        MusicWidgetView music = (MusicWidgetView) desktop.getFragments().get(1).getView();
        app.databinding.MusicWidgetBinding views = (app.databinding.MusicWidgetBinding) music.getViewBinding();
        // a music app is installed, and the music app setting (its key is hidden) names it
        String musicPackage = "com.example.music";
        installApp(activity, musicPackage);
        KvStore.putString(HIDDEN_KEY, musicPackage);

        views.coverImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(musicPackage, started.getComponent().getPackageName());
    }

    @Test
    public void aDayNightSwitchWhileTheAppListIsReadKeepsTheMusicCard() throws Exception {
        // the app loader's worker is busy (a long app list) while the desktop starts and is built again for the night
        Field worker = AppInfoLoader.class.getDeclaredField("executor");
        worker.setAccessible(true);
        ExecutorService executor = (ExecutorService) worker.get(null);
        CountDownLatch busy = new CountDownLatch(1);
        executor.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        ActivityController<MainActivity> controller = start();
        RuntimeEnvironment.setQualifiers("+night");
        controller.recreate();
        busy.countDown();
        executor.submit(() -> { }).get();
        // what the worker hands back reaches no card of the destroyed desktop (Glide refuses a destroyed activity)
        shadowOf(Looper.getMainLooper()).idle();
        DesktopFragment desktop = (DesktopFragment) content(controller.get());
        assertTrue(desktop.getFragments().get(1).getView() instanceof MusicWidgetView);
    }

    @Test
    public void aDayNightSwitchBuildsTheDesktopsPagesOnce() {
        ActivityController<MainActivity> controller = start();
        RuntimeEnvironment.setQualifiers("+night");
        controller.recreate();
        View window = controller.get().getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1920, 720);
        shadowOf(Looper.getMainLooper()).idle();
        // the desktop's pager holds the two pages it was built with, and no page of the desktop before the switch
        DesktopFragment desktop = (DesktopFragment) content(controller.get());
        assertEquals(desktop.getFragments(), desktop.getChildFragmentManager().getFragments());
    }

    @Test
    public void mediaSessionWatchIsTriedAgainAfterAFailedStart() {
        Application app = RuntimeEnvironment.getApplication();
        // the user has let the app read notifications, so it watches the media sessions
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + app.getPackageName() + ".Listener");
        ActivityController<MainActivity> controller = start();
        // the session service is asked for under a hidden name: the first start fails
        assertNull(controller.get().getTimerHelper());

        HiddenService.answerWith(Context.MEDIA_SESSION_SERVICE);
        controller.pause().resume();
        assertNotNull(controller.get().getTimerHelper());
    }

    /**
     * The navigation card as its delegate builds it, in the desktop's window, its panels laid in (test code: binding
     * a card stops at its hidden text colours, Color.parseColor(""), so the step just behind it is called).
     */
    private static DesktopCardHolder2 navigationCard(MainActivity activity) {
        FrameLayout row = new FrameLayout(activity);
        DesktopCardHolder2 card = new DesktopCardHolder2.CardDelegate().createViewHolder(activity, row);
        row.addView(card.itemView);
        activity.addContentView(row, new ViewGroup.LayoutParams(600, 400));
        card.layoutItem();
        shadowOf(Looper.getMainLooper()).idle();
        return card;
    }

    private static void layOut(DesktopCardHolder2 card) {
        card.itemView.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        card.itemView.layout(0, 0, 600, 400);
    }

    @Test
    public void navigationCardShowsTheGuidanceTheMapAppBroadcasts() {
        MainActivity activity = start().get();
        // the desktop listens for the map app's broadcasts a few seconds after its start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        DesktopCardHolder2 card = navigationCard(activity);
        // the map app's guidance; its action and extra names are hidden (all ""), so one value stands for every field
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(HIDDEN_KEY).putExtra(HIDDEN_KEY, "300"));
        shadowOf(Looper.getMainLooper()).idle();
        MusicPanelStub panel = card.getNavigationBinding();
        assertTrue(panel.rootLayout.isShown());
        assertEquals("300", panel.primaryText.getText().toString());
    }

    @Test
    public void navigationCardFitsItsGuidanceAndShowsItsPlaceholderOnceGuidanceStops() {
        MainActivity activity = start().get();
        DesktopCardHolder2 card = navigationCard(activity);
        EventBus.getDefault().post(new Intent().putExtra(HIDDEN_KEY, "300"));
        layOut(card);
        MusicPanelStub panel = card.getNavigationBinding();
        // the traffic lights' count beside the light, the extra line inside the card
        assertTrue(panel.distanceText.getWidth() > 0);
        assertTrue(panel.extraText.getBottom() <= panel.rootLayout.getHeight());
        // no guidance for a while: the card's placeholder (title, cover, icons) again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(card.itemView.findViewById(R.id.nav_card_placeholder).isShown());
        // cruising (no turn): the cruise panel keeps its lane lines, which the guidance's reset does not take away
        EventBus.getDefault().post(new Intent().putExtra(HIDDEN_KEY, 0));
        assertTrue(card.getCruiseBinding().laneLineView.isShown());
    }

    @Test
    public void navigationCardTapOpensTheChosenMapApp() {
        MainActivity activity = start().get();
        String mapPackage = "com.example.map";
        installApp(activity, mapPackage);
        // the chosen map app (its setting's key is hidden)
        KvStore.putString(HIDDEN_KEY, mapPackage);
        DesktopCardHolder2 card = navigationCard(activity);
        card.itemView.findViewById(R.id.nav_card_cover).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(mapPackage, started.getComponent().getPackageName());
    }
}
