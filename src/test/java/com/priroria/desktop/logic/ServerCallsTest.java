package com.priroria.desktop.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentActivity;
import app.desktop.click.DialogClickListener;
import com.google.gson.Gson;
import com.priroria.desktop.App;
import com.priroria.desktop.HiddenService;
import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.base.BaseViewModel;
import com.priroria.desktop.data.LyricsQuery;
import com.priroria.desktop.data.LyricsResult;
import com.priroria.desktop.data.WeatherCardData;
import com.priroria.desktop.data.custom_bar.CustomDesktopCardItem;
import com.priroria.desktop.data.result.ShareData;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.data.task.CustomTaskOperationListData;
import com.priroria.desktop.data.to.LoginToNew;
import com.priroria.desktop.data.to.RedeemTo;
import com.priroria.desktop.logic.network.ApiClient;
import com.priroria.desktop.logic.viewmodle.FetchUserInfoAction;
import com.priroria.desktop.logic.viewmodle.LoginCoroutine;
import com.priroria.desktop.logic.viewmodle.RedeemCoroutine;
import com.priroria.desktop.logic.viewmodle.SharedTaskImport;
import com.priroria.desktop.logic.viewmodle.UserViewModel;
import com.priroria.desktop.logic.viewmodle.ViewModelCallback;
import com.priroria.desktop.room.AutomatedTasks;
import com.priroria.desktop.ui.float_dialog.BaseFloatDialog;
import com.priroria.desktop.ui.float_dialog.FloatConfirmDialog;
import com.priroria.desktop.ui.float_dialog.LazyValueSupplier;
import com.priroria.desktop.ui.float_dialog.OptionDialog2;
import com.priroria.desktop.ui.float_dialog.SettingDialog;
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.WeatherCardViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingSyncJob;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingViewHolder2;
import com.priroria.desktop.utils.ConfigurationHelper;
import com.priroria.desktop.utils.DownloadPaths;
import com.priroria.desktop.utils.ImportSettingCoroutine;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.linkage.LinkageTaskExecutor;
import com.priroria.desktop.utils.linkage.LinkageTaskHelper;
import com.priroria.desktop.utils.linkage.LinkageTestRig;
import com.priroria.desktop.utils.music.lyrics.LyricsLoader;
import com.priroria.desktop.utils.user.UserInfoHelper;
import dorvobex.navadapter.CardAdapter;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import localserver.LocalApiServer;
import okhttp3.HttpUrl;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// The server calls, each from the app's own screen or merged-lambda kind, against the server stand-in. Where the
// opener's branch is chosen by a hidden event type or its dialog is sized through the hidden window service, the test
// runs what that branch or that dialog's button runs.
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {

    // every setting's key is hidden: the one stored value that all of them read
    private final String settingKey = StringDecoder.decode(new byte[]{});

    @Before
    public void startServer() throws Exception {
        // ApiClient reads its address setting once: point it at a free port first, or serve where it already points
        int free;
        try (ServerSocket probe = new ServerSocket(0)) {
            free = probe.getLocalPort();
        }
        KvStore.putString(ApiClient.SERVER_ADDRESS_KEY, "http://127.0.0.1:" + free + "/");
        LocalApiServer.start(HttpUrl.get(ApiClient.baseUrl).port());
        waitFor("the app's database", () -> App.automatedTasksDao != null);
    }

    @After
    public void unpaid() {
        ConfigurationHelper.INSTANCE.setB9l(false);
        accountWindow().onBackPressed();
    }

    private static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("waited in vain for " + what);
    }

    private static void waitForToast(String text) {
        waitFor("the toast \"" + text + "\"", () -> ShadowToast.showedToast(text));
    }

    /** BaseHomeFragment's login branch (its event type is hidden). */
    private static String login(String name) {
        UserViewModel viewModel = new UserViewModel();
        BaseViewModel.launchInViewModelScope(viewModel, new ViewModelCallback(viewModel, 3), new LoginCoroutine(new LoginToNew(name), viewModel, null), 1);
        waitFor("the signed-in user", () -> viewModel.userInfoLiveData.getValue() != null);
        return UserInfoHelper.getCachedUserInfo().getId();
    }

    private static SettingDialog accountWindow() {
        return (SettingDialog) SettingDialog.Companion.getInstance();
    }

    /** The account window's content, opened as the VIP gates and the sign-in prompt open it. */
    private static SettingViewHolder2 settingsPage() {
        HiddenService.answerWith(Context.WINDOW_SERVICE); // it sizes itself through the hidden window service
        UserInfoHelper.INSTANCE.showSettingDialog();
        assertTrue(accountWindow().isAttached());
        return accountWindow().getHolder();
    }

    @Test
    public void loginThenUserInfoKeepsAnUnpaidAccount() {
        ConfigurationHelper.INSTANCE.setB9l(true); // a VIP flag left from before, in test code only
        String id = login("driver");
        assertFalse("the VIP check of the signed-in user's info clears it", ConfigurationHelper.INSTANCE.getB9l());
        UserViewModel viewModel = new UserViewModel();
        BaseViewModel.launchInViewModelScope(viewModel, new ViewModelCallback(viewModel, 2), new FetchUserInfoAction(viewModel, null), 1);
        waitFor("the fetched user info", () -> viewModel.userInfoLiveData.getValue() != null);
        UserInfoResult info = UserInfoHelper.getCachedUserInfo();
        assertEquals(id, info.getId());
        assertEquals("", info.getConfiguration());
        assertFalse(ConfigurationHelper.INSTANCE.getB9l());
    }

    @Test
    public void cloudUploadThenDownloadRestoresTheSettings() {
        login("uploader");
        ConfigurationHelper.INSTANCE.setB9l(true); // paid, in test code only
        KvStore.putString(settingKey, "7");
        LinearLayout userRow = settingsPage().userRow.getBinding().rootView;
        userRow.getChildAt(2).performClick(); // the user row's upload button
        FloatConfirmDialog confirm = FloatConfirmDialog.Companion.getInstance();
        assertTrue("a signed-in user is asked to confirm the upload", confirm.isShowing);
        confirm.release();
        // the confirm button's callback
        new LazyValueSupplier(8).invoke();
        waitForToast(RuntimeEnvironment.getApplication().getString(R.string.saved));

        KvStore.putString(settingKey, "0");
        userRow.getChildAt(3).performClick(); // the download button
        confirm = FloatConfirmDialog.Companion.getInstance();
        assertTrue(confirm.isShowing);
        confirm.release();
        BooleanSupplier engineReadAgain = LinkageTestRig.engineReadAgain();
        new LazyValueSupplier(9).invoke();
        waitFor("the restored setting", () -> "7".equals(KvStore.getString(settingKey)));
        // the restore then writes the backup's tables and has the engine read the rules (done before the next test's)
        waitFor("the engine's reading", engineReadAgain);
    }

    @Test
    public void sharedRuleIsImportedByItsCode() throws Exception {
        login("sharer");
        // a rule as the rule editor stores it: its operations (the AC on -> set a variable)
        CustomTaskOperationListData acOn = new CustomTaskOperationListData();
        acOn.setActionType("20086");
        acOn.setEditInputString("1");
        CustomTaskOperationListData setVariable = new CustomTaskOperationListData();
        setVariable.setType(1);
        setVariable.setActionType(LinkageTaskExecutor.SET_VARIABLE);
        setVariable.setEditInputString("imported=on");
        AutomatedTasks rule = new AutomatedTasks("r1", "Lights on", null, null, true, true,
                new Gson().toJson(Collections.singletonList(acOn)), new Gson().toJson(Collections.singletonList(setVariable)), null);
        ShareData[] shared = new ShareData[1];
        // what DispatchCallback 11 runs for a rule's share button
        new UserViewModel().putShareTask("Lights on", new Gson().toJson(rule), "Lights on", "r1", data -> {
            shared[0] = (ShareData) data;
            return Unit.INSTANCE;
        });
        waitFor("the share code", () -> shared[0] != null);

        boolean[] imported = new boolean[1];
        new UserViewModel().getShareTask(shared[0].getTaskShareCode(), new SharedTaskImport(() -> {
            imported[0] = true;
            return Unit.INSTANCE;
        }));
        waitFor("the imported rule", () -> imported[0]);
        List<AutomatedTasks> rules = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> App.automatedTasksDao.getAll(continuation));
        AutomatedTasks copy = rules.stream().filter(r -> "Lights on".equals(r.getName())).findFirst().get();
        assertTrue("the flow is built from the operations", copy.getTaskFlow().startsWith("{"));
        // the car core hands on the AC turning on: the imported rule fires and acts
        LinkageTaskHelper engine = LinkageTaskHelper.getInstance();
        waitFor("the engine's copy", () -> engine.getTasks().stream().anyMatch(r -> "Lights on".equals(r.getName())));
        engine.dispatch(20086, null);
        engine.dispatch(20086, "1");
        waitFor("the imported rule's action", () -> "on".equals(KvStore.getString("imported")));
        // the database outlives the test: the copy goes again
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> App.automatedTasksDao.deleteById(copy.getId(), continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> engine.load(continuation));

        new UserViewModel().getShareTask("no-such-code", new SharedTaskImport(() -> {
            throw new AssertionError("nothing to import");
        }));
        waitForToast("no task with this share code");
    }

    @Test
    public void redeemOrderAndTrialAreRefused() {
        String id = login("buyer");
        UserViewModel viewModel = new UserViewModel();
        BaseViewModel.launchInViewModelScope(viewModel, new ViewModelCallback(viewModel, 1),
                new RedeemCoroutine(new RedeemTo(Integer.parseInt(id), "FREE"), viewModel, null), 1);
        waitForToast("invalid code");

        SettingViewHolder2 page = settingsPage();
        waitFor("the plans", () -> page.getRechargeAdapter().getItems().size() == 2);
        Object plan = page.getRechargeAdapter().getItems().get(1);
        new DialogClickListener(page.getRechargeAdapter(), 6, plan).onClick(new View(RuntimeEnvironment.getApplication()));
        page.buySelected();
        waitForToast("payment unavailable");

        page.requestTrial();
        waitForToast("no trial for this account");
        assertFalse(ConfigurationHelper.INSTANCE.getB9l());
    }

    private static void checkForUpdate(SettingViewHolder2 page) {
        page.updateRow.getRoot().performClick();
        waitFor("the check's end", () -> page.timer == null && page.updateRow.progressView.getVisibility() == View.GONE);
        ShadowLooper.idleMainLooper(); // the toast that reports it
    }

    @Test
    public void updateIsOfferedOnlyWhenNewerThenDownloadedAndHandedToTheInstaller() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        App.Companion.setActivityRef(new WeakReference<>(activity)); // the activity in front, as the desktop sets it on resume
        File build = File.createTempFile("update", ".apk");
        byte[] bytes = new byte[3000];
        Arrays.fill(bytes, (byte) 7);
        Files.write(build.toPath(), bytes);
        int installed = UserInfoHelper.INSTANCE.getAppVersionCode();
        SettingViewHolder2 page = settingsPage();

        LocalApiServer.offerUpdate(build, installed);
        page.updateRow.getRoot().performClick();
        waitFor("the check's end", () -> page.timer == null && page.updateRow.progressView.getVisibility() == View.GONE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.check_for_updates), page.updateRow.updateText.getText().toString());

        LocalApiServer.offerUpdate(build, installed + 1);
        page.updateRow.getRoot().performClick();
        String offer = RuntimeEnvironment.getApplication().getString(2131887214);
        waitFor("the offer", () -> offer.equals(page.updateRow.updateText.getText().toString()));
        // the row then says what a tap does (it read "Update dialog title")
        assertEquals("Download update", offer);
        // an update the server withdraws is no longer offered (the check went on offering the earlier answer's build)
        LocalApiServer.offerUpdate(build, installed);
        checkForUpdate(page);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.check_for_updates), ShadowToast.getTextOfLatestToast());
        LocalApiServer.offerUpdate(build, installed + 1);
        checkForUpdate(page);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.update_app), ShadowToast.getTextOfLatestToast());
        File older = new File(DownloadPaths.DOWNLOAD_DIR, "update_older.apk"); // an earlier update's package
        older.getParentFile().mkdirs();
        Files.write(older.toPath(), bytes);
        page.updateRow.updateText.performClick();
        page.updateRow.updateText.performClick(); // tapped again while it downloads (the progress window lets taps through)
        waitFor("the installer", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        // one download into the file, handed to the installer once
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(Arrays.equals(bytes, Files.readAllBytes(new File(DownloadPaths.currentPath).toPath())));
        assertFalse("the earlier package is cleared out", older.exists());
    }

    @Test
    public void lyricsAreFoundForOneTitleAndNotForAnother() throws Exception {
        File folder = Files.createTempDirectory("lyrics").toFile();
        Files.write(new File(folder, "Night Drive - Nova.lrc").toPath(),
                "[00:01.00]first line\n[00:05.50]second line".getBytes(StandardCharsets.UTF_8));
        LocalApiServer.setLyricsFolder(folder);
        LyricsLoader loader = new LyricsLoader();

        LyricsResult found = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> loader.loadLyrics(query("Night Drive"), false, "night", continuation));
        assertNotNull(found);
        assertTrue(found.getLyrics(), found.getLyrics().contains("second line"));
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> loader.loadLyrics(query("Day Walk"), false, "day", continuation)));
    }

    private static LyricsQuery query(String title) {
        return new LyricsQuery("1", title, "player", "pkg", "Nova", "200000", "");
    }

    @Test
    public void weatherCardShowsTheStoredAnswer() {
        WeatherCardData answer = new WeatherCardData();
        answer.setCity("Hangzhou");
        answer.setCurTemp("21");
        WeatherCardData.ForecastItem day = new WeatherCardData.ForecastItem();
        day.setDate("05/02");
        day.setLowTemp("15");
        day.setHighTemp("24");
        answer.setForecast(Collections.singletonList(day));
        // what WeatherFetchCoroutine stores once it has parsed the weather service's answer (its address is hidden)
        KvStore.putString(settingKey, new Gson().toJson(answer));
        CardAdapter adapter = new CardAdapter();
        adapter.setCards(Collections.singletonList(new CustomDesktopCardItem(WeatherCardViewHolder.VIEW_TYPE)));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        WeatherCardViewHolder holder = (WeatherCardViewHolder) adapter.createViewHolder(parent, adapter.getItemViewType(0));
        // binding a card first paints its background, whose text colour is hidden (Color.parseColor("")): the test
        // runs what the binding runs after it
        holder.refreshContent();
        WeatherCardViewHolder.WeatherCardBinding views = holder.getHolder();
        assertEquals("Hangzhou", views.city.getText().toString());
        assertEquals("21°", views.temperature.getText().toString());
        assertEquals("05/02  15° / 24°", views.forecast.getText().toString());
    }

    private static void nameBackup(String name) {
        settingsPage().userRow.getBinding().rootView.getChildAt(1).performClick(); // the user row's backup naming button
        OptionDialog2 naming = (OptionDialog2) BaseFloatDialog.instances.stream().filter(OptionDialog2.class::isInstance).findFirst().get();
        naming.binding.input.setText(name);
        ((ViewGroup) ((ViewGroup) naming.binding.getRoot().getChildAt(0)).getChildAt(2)).getChildAt(0).performClick();
    }

    @Test
    public void namedBackupIsReadBackByTheSettingsImport() throws Exception {
        KvStore.putString(settingKey, "5");
        // a name with a path in it is reported as the settings export reports its failure (it crashed the app, then
        // was written outside the backups)
        nameBackup("../evening");
        waitForToast(RuntimeEnvironment.getApplication().getString(R.string.setting_export_fail));
        assertTrue(SettingSyncJob.Companion.savedBackups().isEmpty());
        nameBackup("evening");
        // written whole (the file is listed as soon as its writing begins)
        waitFor("the named backup", () -> SettingSyncJob.Companion.savedBackups().stream().anyMatch(backup -> {
            try {
                return new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8).endsWith("}");
            } catch (IOException e) {
                return false;
            }
        }));
        KvStore.putString(settingKey, "1");
        BooleanSupplier engineReadAgain = LinkageTestRig.engineReadAgain();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new ImportSettingCoroutine(null).invoke(scope, continuation));
        assertEquals("5", KvStore.getString(settingKey));
        // the rule engine reads the restored rules again (and is done before the next test's rules)
        waitFor("the engine's reading", engineReadAgain);
    }
}
