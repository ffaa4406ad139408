package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Build;
import android.os.Environment;

import com.permissionx.guolindev.PermissionX;
import com.priroria.desktop.App;
import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.ui.float_dialog.DialogPage;
import com.priroria.desktop.ui.float_dialog.FolderDialog;
import com.priroria.desktop.ui.float_dialog.TimeWallpaperPickerDialog;
import com.priroria.desktop.utils.AccessibilityHelper;
import com.priroria.desktop.utils.BroadcastMessage;
import com.priroria.desktop.utils.CoroutineScopeHolder;
import com.priroria.desktop.utils.PermissionHelper;
import com.priroria.desktop.utils.SettingBackupDefaults;
import com.priroria.desktop.utils.ViewUtils;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;
import unnamed.UiUtils;

import java.util.Arrays;

public final class SettingItemClickAction2 implements Function0 {
    public final /* synthetic */ int selector;
    public final /* synthetic */ SettingActionSink holder;

    public /* synthetic */ SettingItemClickAction2(SettingActionSink holder, int selector) {
        this.selector = selector;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SettingActionSink sink = this.holder;
        switch (this.selector) {
            case 0: {
                sink.getClass();
                SettingActionSink.syncState();
                String s = StringDecoder.decode(new byte[]{});
                ComponentName serviceName = AccessibilityHelper.serviceName;
                CoroutineScopeHolder.runOnScope(new BroadcastMessage(false, s));
                return unit;
            }
            case 1:
                try {
                    ViewUtils.openDesktopPicker();
                    sink.getClass();
                    SettingActionSink.syncState();
                } catch (Throwable e) {
                    SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "\u6253\u5f00\u7cfb\u7edf\u684c\u9762\u9009\u62e9\u5668\u5931\u8d25\uff1a" + e);
                    UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.open_system_settings_app_failed));
                }
                return unit;
            case 2:
                SettingActionSink.refreshAll(sink);
                return unit;
            case 3: {
                sink.getClass();
                try {
                    new DialogPage().show();
                } catch (Exception e) {
                    StringDecoder.decode(new byte[]{});
                    e.toString();
                    SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
                    UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.open_file_select_dialog_failed));
                }
                return unit;
            }
            case 4: {
                sink.getClass();
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        new FolderDialog().show();
                    } else {
                        UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
                        ViewUtils.dimView(sink.getItemView());
                        SettingActionSink.syncState();
                    }
                } else if (PermissionHelper.isFloatingPermitted() && PermissionHelper.isFloatingWindowAllowed()) {
                    new FolderDialog().show();
                } else {
                    App.Companion.getClass();
                    Activity activity = App.Companion.getActivity();
                    FragmentActivity listener = null;
                    FragmentActivity downloadListener = activity instanceof FragmentActivity ? (FragmentActivity) activity : listener;
                    if (downloadListener == null) {
                        UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
                    } else {
                        SettingActionSink.syncState();
                        PermissionBuilder finalRequest = new PermissionMediator(downloadListener).permissions(ArraysKt.toList(Arrays.copyOf(new String[0], 2)));
                        finalRequest.explainReasonCallback = new StoragePermissionCallback(13);
                        finalRequest.forwardToSettingsCallback = new StoragePermissionCallback(14);
                        finalRequest.request(new StoragePermissionCallback(15));
                    }
                }
                return unit;
            }
            case 5: {
                sink.getClass();
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        new TimeWallpaperPickerDialog().startLoading();
                    } else {
                        UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.please_grant_floating_window_file_permission));
                        ViewUtils.dimView(sink.getItemView());
                        SettingActionSink.syncState();
                    }
                } else if (PermissionHelper.isFloatingPermitted() && PermissionHelper.isFloatingWindowAllowed()) {
                    new TimeWallpaperPickerDialog().startLoading();
                } else {
                    App.Companion.getClass();
                    Activity activity2 = App.Companion.getActivity();
                    FragmentActivity listener2 = null;
                    FragmentActivity downloadListener2 = activity2 instanceof FragmentActivity ? (FragmentActivity) activity2 : listener2;
                    if (downloadListener2 == null) {
                        UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.file_permission_denied_to_open_time_wallpaper_dialog));
                    } else {
                        SettingActionSink.syncState();
                        new PermissionMediator((FragmentActivity) activity2).permissions(ArraysKt.toList(Arrays.copyOf(new String[0], 2))).request(new StoragePermissionCallback(16));
                    }
                }
                return unit;
            }
            case 6:
                SettingActionSink.refreshAll(sink);
                return unit;
            case 7:
                SettingActionSink.refreshAll(sink);
                return unit;
            case 8:
                SettingActionSink.refreshAll(sink);
                return unit;
            case 9:
                SettingActionSink.refreshAll(sink);
                return unit;
            default:
                SettingActionSink.refreshAll(sink);
                return unit;
        }
    }
}
