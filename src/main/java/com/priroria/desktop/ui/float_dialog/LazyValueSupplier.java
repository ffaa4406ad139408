package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.adapter.VipRechargeAdapter;
import com.priroria.desktop.base.BaseViewModel;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.LogFormatter;
import com.priroria.desktop.data.XiaoDiExtensionData;
import com.priroria.desktop.logic.viewmodle.LoadUserConfigurationAction;
import com.priroria.desktop.logic.viewmodle.UserViewModel;
import com.priroria.desktop.ui.fragment.HomeFragment;
import com.priroria.desktop.ui.fragment.TabCatalog;
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardController;
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardStyle;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcWindHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.ClearCacheAction;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.LoginPromptAction;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.ResetAction;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingTaskAction;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingViewHolder2;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SettingActionSink;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SettingItemViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SwitchChildItemHelper;
import com.priroria.desktop.utils.ConfigurationHelper;
import com.priroria.desktop.utils.CoroutineScopeHolder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.TaskScheduler;
import com.priroria.desktop.utils.user.UserInfoHelper;

import java.util.ArrayList;
import java.util.List;

import app.click.TaskDispatcher;
import app.action2.ExtensionRegistry;
import com.priroria.desktop.logic.viewmodle.ViewModelCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import unnamed.UiUtils;

public final class LazyValueSupplier implements Function0 {
    public final int kind;

    public LazyValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 1: {
                ListPickerDialog.Companion companion = ListPickerDialog.Companion;
                return new ListPickerDialog.ItemAdapter();
            }
            case 2: {
                TagDialog.Companion companion = TagDialog.Companion;
                return new TagDialog.ItemAdapter();
            }
            case 3:
                return new FloatMenuDialog();
            case 4:
                return new SettingDialog(SettingDialogListener.INSTANCE);
            case 5: {
                int viewType = DesktopCardController.VIEW_TYPE;
                return unitValue;
            }
            case 6: {
                String firstStyle = DesktopCardStyle.FIRST_STYLE;
                if (!ConfigurationHelper.INSTANCE.getB9l()) {
                    UserInfoHelper.refreshDialogState();
                } else {
                    // Switch the stored desktop card style to the other one.
                    String current = KvStore.getString(StringDecoder.decode(new byte[]{}));
                    String style = DesktopCardStyle.SECOND_STYLE;
                    boolean equals = current.equals(style);
                    if (equals) {
                        style = DesktopCardStyle.FIRST_STYLE;
                    }
                    KvStore.putString(StringDecoder.decode(new byte[]{}), style);
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), style));
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), style));
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                    if (equals) {
                        TaskScheduler.INSTANCE.postDelayed(new TaskDispatcher(23), 100L);
                    }
                }
                return unitValue;
            }
            case 7: {
                int viewType = AcWindHolder.VIEW_TYPE;
                return unitValue;
            }
            case 8: {
                int viewType = SettingHolder.VIEW_TYPE;
                CoroutineScope scope = CoroutineScopeHolder.scope;
                CoroutineScopeHolder.launchScoped(new SettingTaskAction(null));
                return unitValue;
            }
            case 9: {
                int viewType = SettingHolder.VIEW_TYPE;
                UserViewModel userViewModel = new UserViewModel();
                SettingActionHandler deleteOnlyHolder = new SettingActionHandler(18);
                StringDecoder.decode(new byte[]{});
                BaseViewModel.launchInViewModelScope(userViewModel, new ViewModelCallback(deleteOnlyHolder, 26), new LoadUserConfigurationAction(deleteOnlyHolder, null), 1);
                return unitValue;
            }
            case 10:
                return ClearCacheAction.execute();
            case 11:
                return ResetAction.execute();
            case 12:
                return SettingTaskAction.execute();
            case 13:
                return LoginPromptAction.execute();
            case 15: {
                int viewType = SettingViewHolder2.VIEW_TYPE;
                return new UserViewModel();
            }
            case 16: {
                int viewType = SettingViewHolder2.VIEW_TYPE;
                return new VipRechargeAdapter();
            }
            case 17: {
                String tag = SettingItemViewHolder.TAG;
                return unitValue;
            }
            case 18: {
                String tag = SettingItemViewHolder.TAG;
                LogFormatter.log(UiUtils.getLocalizedString(2131886565));
                return unitValue;
            }
            case 19: {
                String tag = SettingItemViewHolder.TAG;
                LogFormatter.log(UiUtils.getLocalizedString(2131886560));
                return unitValue;
            }
            case 20: {
                String tag = SettingItemViewHolder.TAG;
                LogFormatter.log(UiUtils.getLocalizedString(2131886564));
                return unitValue;
            }
            case 21: {
                String tag = SettingItemViewHolder.TAG;
                LogFormatter.log(UiUtils.getLocalizedString(2131886562));
                return unitValue;
            }
            case 22: {
                int viewType = SettingActionSink.VIEW_TYPE;
                LogFormatter.log(UiUtils.getFormattedString(2131886566, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                return unitValue;
            }
            case 23: {
                int viewType = SwitchChildItemHelper.VIEW_TYPE;
                LogFormatter.log(UiUtils.getLocalizedString(2131886563));
                return unitValue;
            }
            case 24: {
                int viewType = SwitchChildItemHelper.VIEW_TYPE;
                LogFormatter.log(UiUtils.getLocalizedString(2131886561));
                return unitValue;
            }
            case 25: {
                int viewType = SwitchChildItemHelper.VIEW_TYPE;
                String str = "";
                for (XiaoDiExtensionData xiaoDiExtensionData : (ArrayList<XiaoDiExtensionData>) ExtensionRegistry.extensions) {
                    String keywords = xiaoDiExtensionData.getKeywords();
                    String description = xiaoDiExtensionData.getDescription();
                    str = "" + str + keywords + "" + description + "\n";
                }
                LogFormatter.log("" + str);
                return unitValue;
            }
            case 26: {
                int viewType = SwitchChildItemHelper.VIEW_TYPE;
                return unitValue;
            }
            case 27:
                HomeFragment.Companion.getClass();
                return new HomeFragment();
            case 28: {
                TabCatalog tabCatalog = TabCatalog.instance;
                return Boolean.TRUE;
            }
            default:
                return KvStore.isEnabled(StringDecoder.decode(new byte[]{}));
        }
    }
}
