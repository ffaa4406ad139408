package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.SettingSwitchItemData;
import com.priroria.desktop.data.task.CustomTaskOperationListData;
import com.priroria.desktop.ui.float_dialog.DelayedActionDialog;
import com.priroria.desktop.ui.float_dialog.FloatDialogTask;
import com.priroria.desktop.ui.float_dialog.LazyValueSupplier;
import com.priroria.desktop.ui.float_dialog.OperatorPickerDialog;
import com.priroria.desktop.ui.floatview.bar.view_holder.BaseActionViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingViewHolder2;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SettingActionSink;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SettingChildItemHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SwitchChildItemHelper;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.ToastAction;
import com.priroria.desktop.ui.fragment.DesktopFragment;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.CarAccessibilityActions;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.PermissionKeys;
import com.priroria.desktop.utils.SettingBackupDefaults;
import com.priroria.desktop.utils.ViewUtils;
import com.priroria.desktop.utils.user.UserInfoHelper;
import com.priroria.desktop.view.RoundedImageView;

import app.tasks.StringFormatter;

import databinding.AcBarBinding;
import bindings.DesktopBinding;
import binding.FooterBinding;
import databinding.LoginNavBinding;
import binding.SettingUserBinding;
import binding.TaskInputItemBinding;
import binding.TaskNameItemBinding;
import binding.UpdateSettingBinding;
import databinding.WindLevelBinding;

import callback.TaskEditCallback;
import unnamed.UiUtils;
import dialog.PermissionDialog;
import org.greenrobot.eventbus.EventBus;
import permission.PermissionListener;
import permission.PermissionRequest;
import taskbase.BaseTaskViewHolder;
import taskholder.TaskInputViewHolder;
import taskholder.TaskNameViewHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final Object owner;

    public ItemClickListener(Object item, int kind, Object owner) {
        this.kind = kind;
        this.item = item;
        this.owner = owner;
    }

    private void submitCustomTask(View view) {
        int defaultValue = TaskInputViewHolder.DEFAULT_VALUE;
        DelayedActionDialog delayedActionDialog = new DelayedActionDialog();
        BaseTaskViewHolder taskViewHolder = (TaskInputViewHolder) this.item;
        CustomTaskOperationListData data = taskViewHolder.data;
        String editInput = data != null ? data.getEditInputString() : null;
        CustomTaskOperationListData actionData = taskViewHolder.data;
        delayedActionDialog.show(editInput, actionData != null ? actionData.getActionType() : null, new TaskEditCallback(taskViewHolder, 20, (TaskInputItemBinding) this.owner));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int defaultValue = WindLevelOwner.DEFAULT_VALUE;
                AppContextHolder.Companion.getClass();
                AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.getInstance();
                Context context = view.getContext();
                StringFormatter.trackClick(new byte[0], context, appContextHolder, context);
                if (AppConfig.isEditMode) {
                    SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[0]), "delete OnClick index=" + ((WindLevelOwner) this.item).getBindingAdapterPosition());
                    ((WindLevelOwner) this.item).sendItemEvent();
                    return;
                }
                try {
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0])));
                    boolean loggedIn = UserInfoHelper.isLoggedIn();
                    WindLevelBinding binding = (WindLevelBinding) this.owner;
                    if (loggedIn) {
                        if (KvStore.getBoolean(StringDecoder.decode(new byte[0]))) {
                            CustomBarViewHolder.hideDialog((WindLevelOwner) this.item);
                            return;
                        }
                        if (StringDecoder.decode(new byte[0]).equals(AppConfig.clickAction)) {
                            CarAccessibilityActions.home();
                            return;
                        }
                        if (KvStore.getBoolean(PermissionKeys.FLOAT_KEY)) {
                            EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0])));
                            binding.container.postDelayed(new DismissRunnable(binding, 0), 100);
                            return;
                        } else {
                            ViewUtils.openPage(binding.container);
                            return;
                        }
                    }
                    if (StringDecoder.decode(new byte[0]).equals(AppConfig.clickAction)) {
                        CarAccessibilityActions.home();
                        return;
                    }
                    if (KvStore.getBoolean(PermissionKeys.FLOAT_KEY)) {
                        EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0])));
                        binding.container.postDelayed(new DismissRunnable(binding, 1), 100);
                        return;
                    } else {
                        ViewUtils.openPage(binding.container);
                        return;
                    }
                } catch (Exception unused) {
                    return;
                }
            }
            case 1: {
                int defaultValue = AcBarViewHolder.DEFAULT_VALUE;
                AppContextHolder.Companion.getClass();
                AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.getInstance();
                Context context = view.getContext();
                StringFormatter.trackClick(new byte[0], context, appContextHolder, context);
                if (AppConfig.isEditMode) {
                    SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[0]), "delete OnClick index=" + ((AcBarViewHolder) this.item).getBindingAdapterPosition());
                    ((AcBarViewHolder) this.item).sendItemEvent();
                    return;
                }
                try {
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0])));
                    boolean loggedIn = UserInfoHelper.isLoggedIn();
                    AcBarBinding binding = (AcBarBinding) this.owner;
                    if (loggedIn) {
                        if (KvStore.getBoolean(StringDecoder.decode(new byte[0]))) {
                            CustomBarViewHolder.hideDialog((AcBarViewHolder) this.item);
                            return;
                        }
                        if (StringDecoder.decode(new byte[0]).equals(AppConfig.clickAction)) {
                            CarAccessibilityActions.home();
                            return;
                        }
                        if (KvStore.getBoolean(PermissionKeys.FLOAT_KEY)) {
                            EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0])));
                            binding.container.postDelayed(new HideRunnable(binding, 0), 100);
                            return;
                        } else {
                            ViewUtils.openPage(binding.container);
                            return;
                        }
                    }
                    if (StringDecoder.decode(new byte[0]).equals(AppConfig.clickAction)) {
                        CarAccessibilityActions.home();
                        return;
                    }
                    if (KvStore.getBoolean(PermissionKeys.FLOAT_KEY)) {
                        EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0])));
                        binding.container.postDelayed(new HideRunnable(binding, 1), 100);
                        return;
                    } else {
                        ViewUtils.openPage(binding.container);
                        return;
                    }
                } catch (Exception unused) {
                    return;
                }
            }
            case 2: {
                int defaultValue = LoginNavViewHolder.DEFAULT_VALUE;
                AppContextHolder.Companion.getClass();
                AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.getInstance();
                Context context = view.getContext();
                StringFormatter.trackClick(new byte[0], context, appContextHolder, context);
                if (AppConfig.isEditMode) {
                    SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[0]), "delete OnClick index=" + ((LoginNavViewHolder) this.item).getBindingAdapterPosition());
                    ((LoginNavViewHolder) this.item).sendItemEvent();
                    return;
                }
                if (KvStore.getBoolean(PermissionKeys.FLOAT_KEY)) {
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0])));
                    ((LoginNavBinding) this.owner).container.postDelayed(new FloatDialogTask((LoginNavBinding) this.owner, 22), 100);
                    return;
                } else {
                    ViewUtils.openPageWith(((LoginNavBinding) this.owner).container, KvStore.getString(StringDecoder.decode(new byte[0])));
                    return;
                }
            }
            case 3: {
                int defaultValue = FooterViewHolder.DEFAULT_VALUE;
                AppContextHolder.Companion.getClass();
                AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.getInstance();
                Context context = view.getContext();
                StringFormatter.trackClick(new byte[0], context, appContextHolder, context);
                if (AppConfig.isEditMode) {
                    SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[0]), "delete OnClick index=" + ((FooterViewHolder) this.item).getBindingAdapterPosition());
                    ((FooterViewHolder) this.item).sendItemEvent();
                    return;
                }
                if (KvStore.getBoolean(PermissionKeys.FLOAT_KEY)) {
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0])));
                    ((FooterBinding) this.owner).container.postDelayed(new FloatDialogTask((FooterBinding) this.owner, 26), 100);
                    return;
                } else {
                    ViewUtils.openPageWith(((FooterBinding) this.owner).container, KvStore.getString(StringDecoder.decode(new byte[0])));
                    return;
                }
            }
            case 4: {
                int defaultValue = SettingHolder.DEFAULT_VALUE;
                AppContextHolder.Companion.getClass();
                AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.getInstance();
                Context context = view.getContext();
                StringFormatter.trackClick(new byte[0], context, appContextHolder, context);
                RoundedImageView roundedImageView = ((SettingUserBinding) this.item).avatar;
                roundedImageView.setImageResource(R.drawable.gui_temp_default_avatar_ic);
                StringDecoder.decode(new byte[0]);
                roundedImageView.setVisibility(0);
                ((SettingHolder) this.owner).loggedOut = true;
                UserInfoHelper.setUserInfo(null);
                return;
            }
            case 5: {
                int defaultValue = SettingViewHolder2.DEFAULT_VALUE;
                UpdateSettingBinding updateBinding = (UpdateSettingBinding) this.item;
                View progressView = updateBinding.progressView;
                StringDecoder.decode(new byte[0]);
                if (progressView.getVisibility() == 0) {
                    SettingViewHolder2 settingViewHolder2 = (SettingViewHolder2) this.owner;
                    CountDownTimer countDownTimer = settingViewHolder2.timer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    settingViewHolder2.timer = null;
                    StringDecoder.decode(new byte[0]);
                    updateBinding.statusView.setVisibility(8);
                    UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.check_for_updates));
                    StringDecoder.decode(new byte[0]);
                    updateBinding.progressView.setVisibility(8);
                    updateBinding.updateText.setText(UiUtils.getLocalizedString(R.string.update_app));
                    StringDecoder.decode(new byte[0]);
                    updateBinding.cancelView.setVisibility(8);
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0])));
                    return;
                }
                ((SettingViewHolder2) this.owner).checkForUpdate();
                return;
            }
            case 6: {
                String tag = SettingChildItemHolder.TAG;
                AppContextHolder.Companion.getClass();
                AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.getInstance();
                Context context = view.getContext();
                StringFormatter.trackClick(new byte[0], context, appContextHolder, context);
                String key = ((SettingSwitchItemData) this.item).getKey();
                int hashCode = key.hashCode();
                BaseActionViewHolder childItemHolder = (SettingChildItemHolder) this.owner;
                // Each switch key opens its own action
                if (hashCode != 333209602) {
                    if (hashCode != 780811053) {
                        if (hashCode != 1390746706) {
                            if (hashCode == 1981507450 && key.equals(StringDecoder.decode(new byte[0]))) {
                                childItemHolder.invokeAction(new LazyValueSupplier(21));
                                return;
                            }
                            return;
                        }
                        if (!key.equals(StringDecoder.decode(new byte[0]))) {
                            return;
                        }
                        childItemHolder.invokeAction(new LazyValueSupplier(19));
                        return;
                    }
                    if (!key.equals(StringDecoder.decode(new byte[0]))) {
                        return;
                    }
                    childItemHolder.invokeAction(new LazyValueSupplier(18));
                    return;
                }
                if (!key.equals(StringDecoder.decode(new byte[0]))) {
                    return;
                }
                childItemHolder.invokeAction(new LazyValueSupplier(20));
                return;
            }
            case 7: {
                int defaultValue = SettingActionSink.DEFAULT_VALUE;
                String key = ((SettingSwitchItemData) this.item).getKey();
                // Only the listed keys trigger the action
                switch (key.hashCode()) {
                    case -2017360998:
                        if (!key.equals(StringDecoder.decode(new byte[0]))) {
                            return;
                        }
                        break;
                    case -262666332:
                        if (!key.equals(StringDecoder.decode(new byte[0]))) {
                            return;
                        }
                        break;
                    case 454894216:
                        if (!key.equals(StringDecoder.decode(new byte[0]))) {
                            return;
                        }
                        break;
                    case 1160797144:
                        if (!key.equals(StringDecoder.decode(new byte[0]))) {
                            return;
                        }
                        break;
                    case 1699767380:
                        if (!key.equals(StringDecoder.decode(new byte[0]))) {
                            return;
                        }
                        break;
                    case 1893934418:
                        if (!key.equals(StringDecoder.decode(new byte[0]))) {
                            return;
                        }
                        break;
                    default:
                        return;
                }
                LazyValueSupplier value = new LazyValueSupplier(22);
                ((SettingActionSink) this.owner).invokeAction(value);
                return;
            }
            case 8: {
                int defaultValue = SwitchChildItemHelper.DEFAULT_VALUE;
                AppContextHolder.Companion.getClass();
                AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.getInstance();
                Context context = view.getContext();
                StringFormatter.trackClick(new byte[0], context, appContextHolder, context);
                String key = ((SettingSwitchItemData) this.item).getKey();
                int hashCode = key.hashCode();
                SwitchChildItemHelper switchChildItemHelper = (SwitchChildItemHelper) this.owner;
                switch (hashCode) {
                    case -263190443:
                        if (key.equals(StringDecoder.decode(new byte[0]))) {
                            switchChildItemHelper.invokeAction(new LazyValueSupplier(24));
                        }
                        return;
                    case 1399945824:
                        if (key.equals(StringDecoder.decode(new byte[0]))) {
                            switchChildItemHelper.invokeAction(new ToastAction(switchChildItemHelper, 0));
                        }
                        return;
                    case 1586065233:
                        if (key.equals(StringDecoder.decode(new byte[0]))) {
                            switchChildItemHelper.invokeAction(new ToastAction(switchChildItemHelper, 1));
                        }
                        return;
                    case 1733089100:
                        if (key.equals(StringDecoder.decode(new byte[0]))) {
                            switchChildItemHelper.invokeAction(new LazyValueSupplier(25));
                        }
                        return;
                    case 2062469407:
                        if (key.equals(StringDecoder.decode(new byte[0]))) {
                            switchChildItemHelper.invokeAction(new LazyValueSupplier(23));
                        }
                        return;
                    default:
                        return;
                }
            }
            case 9: {
                DesktopFragment.Companion companion = DesktopFragment.Companion;
                DesktopBinding desktopBinding = (DesktopBinding) this.item;
                desktopBinding.overlayImage.removeCallbacks(((DesktopFragment) this.owner).slideTask);
                ((DesktopFragment) this.owner).animateAlpha(200L, 1.0f);
                desktopBinding.overlayImage.postDelayed(((DesktopFragment) this.owner).slideTask, 1500L);
                ((DesktopFragment) this.owner).updateConstraints();
                String decode = StringDecoder.decode(new byte[0]);
                DesktopFragment desktopFragment = (DesktopFragment) this.owner;
                KvStore.putString(decode, desktopFragment.swapped ? StringDecoder.decode(new byte[]{101}) : StringDecoder.decode(new byte[]{100}));
                return;
            }
            case 10: {
                int defaultValue = PermissionRequest.DEFAULT_VALUE;
                ((PermissionDialog) this.item).dismiss();
                ((PermissionListener) this.owner).onGranted();
                return;
            }
            case 11:
                submitCustomTask(view);
                return;
            default: {
                int defaultValue = TaskNameViewHolder.DEFAULT_VALUE;
                OperatorPickerDialog.Companion.getClass();
                OperatorPickerDialog operatorPickerDialog = OperatorPickerDialog.Companion.getInstance();
                if (operatorPickerDialog != null) {
                    BaseTaskViewHolder taskViewHolder = (TaskNameViewHolder) this.item;
                    CustomTaskOperationListData customTaskOperationListData = taskViewHolder.data;
                    operatorPickerDialog.show(customTaskOperationListData != null ? customTaskOperationListData.getName2Value() : null, new TaskEditCallback((TaskNameItemBinding) this.owner, 21, taskViewHolder));
                    return;
                }
                return;
            }
        }
    }
}
