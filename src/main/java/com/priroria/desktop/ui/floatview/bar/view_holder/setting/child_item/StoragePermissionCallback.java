package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.ui.float_dialog.FolderDialog;
import com.priroria.desktop.ui.float_dialog.TimeWallpaperPickerDialog;

import java.util.List;

import unnamed.UiUtils;

/**
 * The file-permission request of the settings rows that open a folder (SettingItemClickAction2, kind 4) or the
 * time wallpaper picker (kind 5). Kind 13 explains why the permission is asked for, 14 sends the user to the
 * system settings, 15 opens the folder dialog once granted, 16 the time wallpaper picker.
 */
public final class StoragePermissionCallback implements ExplainReasonCallback, ForwardToSettingsCallback, RequestCallback {
    public final int kind;

    public StoragePermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, UiUtils.getLocalizedString(R.string.please_grant_floating_window_file_permission),
                UiUtils.getLocalizedString(R.string.yes), UiUtils.getLocalizedString(R.string.no));
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, UiUtils.getLocalizedString(R.string.please_grant_floating_window_file_permission),
                UiUtils.getLocalizedString(R.string.yes), UiUtils.getLocalizedString(R.string.no));
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (kind == 15) {
            if (allGranted) {
                new FolderDialog().show();
            } else {
                UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
            }
        } else if (allGranted) {
            new TimeWallpaperPickerDialog().startLoading();
        } else {
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.file_permission_denied_to_open_time_wallpaper_dialog));
        }
    }
}
