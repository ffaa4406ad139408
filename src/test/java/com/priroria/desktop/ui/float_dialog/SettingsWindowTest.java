package com.priroria.desktop.ui.float_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bitvale.switcher.SwitcherX;
import com.priroria.desktop.HiddenService;
import com.priroria.desktop.R;
import com.priroria.desktop.adapter.SettingAdapter;
import com.priroria.desktop.adapter.SettingItemAdapter;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.SettingSwitchItemData;
import com.priroria.desktop.data.SettingTitleDate;
import com.priroria.desktop.data.custom_bar.SettingItem;
import com.priroria.desktop.data.setting.SettingSearchRegistry;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingViewHolder2;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SettingItemClickAction;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SettingItemClickAction2;
import com.priroria.desktop.utils.AppUpdateState;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.user.UserInfoHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import databinding.DialogSettingsBinding;
import databinding.ItemBinding2;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

// The desktop's settings window, opened from the account window (UserInfoHelper.showSettingDialog).
@RunWith(RobolectricTestRunner.class)
public class SettingsWindowTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static SettingDialog accountWindow() {
        return (SettingDialog) SettingDialog.Companion.getInstance();
    }

    /** Puts back what the hidden key "" held before a test ("unset": nothing). */
    private static void restoreHiddenKey(String previous) {
        if (previous.equals("unset")) KvStore.mmkv.removeValuesForKeys(new String[]{""}); else KvStore.putString("", previous);
    }

    private static ClearableInputDialog open() {
        // the account window sizes itself through the hidden window service: test code answers it
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        UserInfoHelper.INSTANCE.showSettingDialog();
        idle();
        withText(accountWindow().binding.getRoot(), RuntimeEnvironment.getApplication().getString(R.string.settings_all)).performClick();
        idle();
        ClearableInputDialog dialog = ClearableInputDialog.Companion.getInstance();
        assertTrue(dialog.isAttached());
        return dialog;
    }

    private static void tap(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.performClick();
        idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        View found = null;
        for (int i = 0; view instanceof ViewGroup && found == null && i < ((ViewGroup) view).getChildCount(); i++) {
            found = withText(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    @After
    public void close() {
        ClearableInputDialog.Companion.getInstance().dismiss();
        accountWindow().onBackPressed();
    }

    @Test
    public void windowShowsTabsAndPagesAndTheMaskClosesIt() throws InterruptedException {
        ClearableInputDialog dialog = open();
        DialogSettingsBinding views = dialog.binding;
        // the first main tab is opened with its sub-tabs and the page of the first one
        assertEquals(2, dialog.titleAdapter.getItemCount());
        assertTrue(((SettingTitleDate) dialog.titleAdapter.getItem(0)).isSelect());
        assertEquals(3, dialog.subTitleAdapter.getItemCount());
        assertEquals(new SettingItem(SettingItemAdapter.TYPE_GENERAL), dialog.settingAdapter.getItem(0));
        assertNotNull(views.settingList.findViewHolderForAdapterPosition(0));

        // another main tab lists its own sub-tabs; a sub-tab puts its page in the list
        tap(views.titleList, 1);
        assertEquals(2, dialog.subTitleAdapter.getItemCount());
        tap(views.subTitleList, 0);
        assertEquals(new SettingItem(SettingItemAdapter.TYPE_BAR), dialog.settingAdapter.getItem(0));
        tap(views.subTitleList, 1);
        assertEquals(new SettingItem(SettingItemAdapter.TYPE_FEATURES), dialog.settingAdapter.getItem(0));

        views.maskView.performClick();
        idle();
        assertFalse(dialog.isAttached());
        assertNull(ClearableInputDialog.instanceRef);

        // a tap outside the account window closes it as the back key does: the update check it started stops with it
        SettingViewHolder2 account = accountWindow().getHolder();
        account.updateRow.getRoot().performClick();
        accountWindow().rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertFalse(accountWindow().isAttached());
        assertNull(account.timer);
        for (int i = 0; i < 100 && AppUpdateState.isUpdating; i++) Thread.sleep(50); // the server's answer (none here)
        // closed, the window's content no longer answers the app's events (posted under their hidden type)
        ShadowToast.reset();
        EventBus.getDefault().post(new EventBusData("", ""));
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSwitchOfThePageIsStored() {
        // the sub-tab last chosen, every row's key and the "on" value are all hidden (""): "1" there opens the second
        // sub-tab (the hints; the general page stores "" there itself when shown) with its rows off
        String previous = KvStore.getStringOr("", "unset");
        KvStore.putString("", "1");
        try {
            ClearableInputDialog dialog = open();
            // nothing is stored under the rows' key now (the feature that a turned-on row needs, also under "", is on)
            KvStore.mmkv.removeValuesForKeys(new String[]{""});
            SwitcherX switcher = find(dialog.binding.settingList, SwitcherX.class);
            assertNotNull(switcher);
            boolean before = switcher.isChecked();
            switcher.performClick();
            assertNotEquals(before, switcher.isChecked());
            assertNotEquals("unset", KvStore.getStringOr("", "unset"));
        } finally {
            restoreHiddenKey(previous);
        }
    }

    @Test
    public void aSwitchTurnedOnWhileItsFeatureIsOffNamesItsRowAndStaysOff() {
        ClearableInputDialog dialog = open();
        // the row's key and the feature's key are both hidden (""): a value there turns the feature (and the row) off
        String previous = KvStore.getStringOr("", "unset");
        KvStore.putString("", "off");
        try {
            dialog.settingAdapter.notifyDataSetChanged();
            idle();
            SwitcherX switcher = find(dialog.binding.settingList, SwitcherX.class);
            assertFalse(switcher.isChecked());
            View row = switcher;
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            TextView title = row.findViewById(R.id.title);
            switcher.performClick();
            idle();
            assertFalse(switcher.isChecked());
            // the notice names the row it refused (the row's title was passed and not shown)
            assertEquals("Device not priority: " + title.getText(), ShadowToast.getTextOfLatestToast());
        } finally {
            restoreHiddenKey(previous);
        }
    }

    @Test
    public void anAppPickedForARowIsStoredAndTheRowShownAgain() {
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.name = "com.example.maps.Main";
        maps.activityInfo.packageName = "com.example.maps";
        maps.activityInfo.applicationInfo = new ApplicationInfo();
        maps.activityInfo.applicationInfo.packageName = "com.example.maps";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), maps);
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        RecyclerView rows = new RecyclerView(RuntimeEnvironment.getApplication());
        SettingAdapter page = new SettingAdapter();
        List<String> told = new ArrayList<>();
        page.setActionCallback(() -> told.add("row shown again"));
        rows.setAdapter(page);
        SettingSwitchItemData row = new SettingSwitchItemData("Map app", "", "");
        page.submitList(List.of(row));
        // the app picker of a row (its key is hidden, so a tap takes the first branch: the row's action is run here)
        new SettingItemClickAction(page, row, 16).invoke();
        idle();
        BaseFloatDialog<?> picker = BaseFloatDialog.instances.get(BaseFloatDialog.instances.size() - 1);
        tap(find(picker.binding.getRoot(), RecyclerView.class), 0);
        // the app goes under the row's hidden key ""
        assertEquals("com.example.maps", KvStore.getString(""));
        assertEquals(List.of("row shown again"), told);
        assertFalse(picker.isAttached());
    }

    @Test
    public void gridSizeRowSavesTheSizesSlidToWithItsSaveButton() {
        HiddenService.answerWith(Context.WINDOW_SERVICE);
        KvStore.putString("", "3"); // the spacings are read back as numbers from their hidden key ""
        SettingAdapter page = new SettingAdapter();
        List<String> told = new ArrayList<>();
        page.setActionCallback(() -> told.add("row shown again"));
        SettingSwitchItemData row = new SettingSwitchItemData("Grid", "", "");
        page.submitList(List.of(row));
        // the grid row's key is hidden: its action is run here
        new SettingItemClickAction(page, row, 5).invoke();
        idle();
        GridSizeDialog dialog = (GridSizeDialog) BaseFloatDialog.instances.get(BaseFloatDialog.instances.size() - 1);
        ItemBinding2 views = dialog.binding;
        // the button says what it does (it read "Slider reset hint")
        assertEquals("Save", views.actionButton.getText().toString());
        views.sliderA.getBinding().getSeekBar().setProgress(4); // 5 columns (the slider starts at 1)
        views.sliderF.getBinding().getSeekBar().setProgress(30); // vertical padding 30
        assertEquals("5 × 1", views.labelLeft.getText().toString());
        views.actionButton.performClick();
        // the sizes go under their hidden keys "": the vertical padding is written last
        assertEquals("30", KvStore.getString(""));
        assertEquals(List.of("row shown again"), told);
        assertFalse(dialog.isAttached());
        KvStore.putString("", "");
    }

    @Test
    public void aRowThatNeedsFileAccessSendsTheUserToTheAccessPage() {
        RecyclerView rows = new RecyclerView(RuntimeEnvironment.getApplication());
        SettingAdapter page = new SettingAdapter();
        rows.setAdapter(page);
        // the device's external storage (the host lists none), without access to all files
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ERRORED);
        // the time-wallpaper row's key is hidden: its action is run here
        new SettingItemClickAction2(page, 5).invoke();
        idle();
        assertEquals("Please grant floating window file permission", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, next.getAction());
    }

    @Test
    public void searchFindsATitledSettingByItsWordsAndNothingForNonsense() {
        // the search shows an item only while the value under its hidden key ("") is set (its first branch)
        String previous = KvStore.getStringOr("", "unset");
        KvStore.putString("", "1");
        ClearableInputDialog dialog = open();
        DialogSettingsBinding views = dialog.binding;
        SettingSwitchItemData wanted = SettingSearchRegistry.getSearchItems().get(0);
        String word = wanted.getTitle().split(" ")[0];

        views.searchInput.setText(word.toLowerCase());
        idle();
        assertEquals(View.VISIBLE, views.gridList.getVisibility());
        assertEquals(View.GONE, views.settingList.getVisibility());
        assertTrue(dialog.gridAdapter.getItems().contains(wanted));

        views.searchInput.setText("qqzzxx nothing");
        idle();
        assertTrue(dialog.gridAdapter.getItems().isEmpty());

        // the clear button empties the field and brings the page back
        views.actionButton.performClick();
        idle();
        assertEquals("", views.searchInput.getText().toString());
        assertEquals(View.VISIBLE, views.settingList.getVisibility());
        restoreHiddenKey(previous);
    }
}
