package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item

import android.os.Build
import android.os.Environment
import android.view.View
import com.bumptech.glide.Glide
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.ui.float_dialog.FloatConfirmDialog
import com.priroria.desktop.ui.float_dialog.FloatMenuDialog2
import com.priroria.desktop.ui.float_dialog.OptionDialog3
import com.priroria.desktop.ui.float_dialog.TipDialog2
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavDialogAction
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.ExternalStorageTask
import com.priroria.desktop.utils.ImportSettingCoroutine
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.TtsManager as TtsManagerHolder
import com.priroria.desktop.utils.ViewUtils
import com.priroria.desktop.utils.user.UserInfoHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.priroria.desktop.utils.CoroutineScopeHolder as ImageLoader
import org.greenrobot.eventbus.EventBus
import app.tasks.StringFormatter
import unnamed.UiUtils

class SettingItemClickListener(
    val holder: SettingItemViewHolder,
    val itemData: SettingSwitchItemData,
    val actionCallback: SettingActionSink
) : View.OnClickListener {

    override fun onClick(v: View) {
        val contextHolder = AppContextHolder.AppContainerHolder.get()
        val context = v.context
        StringFormatter.report(byteArrayOf(), context, contextHolder, context)
        if (v == holder.contentView || v == holder.actionView) {
            if (itemData.isHaveVip && !ConfigurationHelper.isVip) {
                UserInfoHelper.refreshDialogState()
                return
            }

            if (itemData.isTutorial) {
                actionCallback.dispatch(NavDialogAction(itemData, 2))
                return
            }

            when (itemData.key) {
                StringDecoder.decode(byteArrayOf()) -> {
                    if (UiUtils.isSupported()) {
                        CoroutineScopeHolder.launchScoped(ShowWarningIfEnabledCoroutine(null))
                    } else {
                        UiUtils.runOnAppThread(
                            UiUtils.getFormattedString(
                                2131887171, UiUtils.getLocalizedString(2131887223)
                            )
                        )
                    }
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_16)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_4)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(OpenSubSettingAction)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(DisableFlagAction.INSTANCE)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction2(actionCallback, 9))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    if (UiUtils.isSupported()) {
                        CoroutineScopeHolder.launchScoped(ShowToastIfEnabledCoroutine(null))
                    } else {
                        UiUtils.runOnAppThread(
                            UiUtils.getFormattedString(
                                2131887171, UiUtils.getLocalizedString(2131886382)
                            )
                        )
                    }
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_22)
                }

                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_21)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction(actionCallback, itemData, 22))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    EventBus.getDefault()
                        .post(EventBusData(StringDecoder.decode(byteArrayOf())))
                    actionCallback.dispatch(SwitchItemCallback(actionCallback, itemData, 21))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    SettingBackupDefaults.log(StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf()))
                    CoroutineScopeHolder.launchScoped(AdbRestartCoroutine(null))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    // Clear Glide's in-memory caches
                    val glide = Glide.get(v.context)
                    glide.clearMemory()
                    CoroutineScopeHolder.launchScoped(ClearGlideCacheCoroutine(v, null))
                    UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131886287))
                    ImageLoader.scope().launch(
                        Dispatchers.IO,
                        block = DeleteAllMusicInfoCoroutine(null) as suspend CoroutineScope.() -> Unit
                    )
                    TipDialog2.getInstance()?.let {
                        TipDialog2.showDefault(
                            it, UiUtils.getLocalizedString(2131886368), SettingChildItemAction.ITEM_12
                        )
                    }
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_17)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SwitchItemCallback(actionCallback, itemData, 27))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_26)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SwitchItemCallback(actionCallback, itemData, 3))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_23)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(OpenListSettingAction)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SwitchItemCallback(actionCallback, itemData, 11))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(EnableFlagAction.INSTANCE)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_15)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction(actionCallback, itemData, 11))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction(actionCallback, itemData, 29))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_2)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction(actionCallback, itemData, 3))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_28)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_20)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction(actionCallback, itemData, 7))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_27)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_18)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    ViewUtils.highlightView(holder.contentView)
                    SettingActionSink.closePanel(actionCallback)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    SettingActionSink.refreshPanel(actionCallback)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SwitchItemCallback(actionCallback, itemData, 7))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SwitchItemCallback(actionCallback, itemData, 23))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(OpenDetailSettingAction)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SwitchItemCallback(actionCallback, itemData, 13))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction2(actionCallback, 7))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction(actionCallback, itemData, 19))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    FloatConfirmDialog.getInstance()?.showContent(
                        UiUtils.getLocalizedString(2131886367),
                        UiUtils.getLocalizedString(2131886366),
                        UiUtils.getLocalizedString(2131886365),
                        SettingChildItemAction.ITEM_11
                    )
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction2(actionCallback, 1))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_25)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction(actionCallback, itemData, 15))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction(actionCallback, itemData, 13))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_5)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    ViewUtils.dimView(holder.contentView)
                    SettingActionSink.closePanel(actionCallback)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    ViewUtils.pulseView(holder.contentView)
                    SettingActionSink.closePanel(actionCallback)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction(actionCallback, itemData, 5))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction2(actionCallback, 8))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SwitchItemCallback(actionCallback, itemData, 9))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SwitchItemCallback(actionCallback, itemData, 15))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    if (Build.VERSION.SDK_INT > 29) {
                        if (Environment.isExternalStorageManager()) {
                            CoroutineScopeHolder.launchScoped(ExternalStorageTask(null))
                        } else {
                            ViewUtils.requestStorageAccess(holder.contentView)
                            SettingActionSink.closePanel(actionCallback)
                        }
                    } else
                        CoroutineScopeHolder.launchScoped(ExternalStorageTask(null))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(ConfirmClearAction.INSTANCE)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    val dialog = FloatMenuDialog2()
                    dialog.resetMode()
                    dialog.onShow()
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    EventBus.getDefault()
                        .post(
                            EventBusData(
                                StringDecoder.decode(byteArrayOf()),
                                KvStore.getString(StringDecoder.decode(byteArrayOf()))
                            )
                        )
                    UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887498))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(OpenMoreSettingAction)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction(actionCallback, itemData, 16))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    val dialog = OptionDialog3()
                    dialog.setCallback(SettingItemClickAction(actionCallback, itemData, 23))
                    dialog.show(6, UiUtils.getLocalizedString(2131887450))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SwitchItemCallback(actionCallback, itemData, 1))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(ShowFloatDialogAction.INSTANCE)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction(actionCallback, itemData, 27))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SwitchItemCallback(actionCallback, itemData, 5))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    ViewUtils.toggleSelected(holder.contentView)
                    SettingActionSink.closePanel(actionCallback)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction2(actionCallback, 6))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_19)
                }

                StringDecoder.decode(byteArrayOf()) -> {

                    if(Build.VERSION.SDK_INT > 29){
                        if(Environment.isExternalStorageManager()){
                            CoroutineScopeHolder.launchScoped(ImportSettingCoroutine(null))
                        }else{
                            ViewUtils.requestStorageAccess(holder.contentView)
                            SettingActionSink.closePanel(actionCallback)
                        }
                    }else{
                        CoroutineScopeHolder.launchScoped(ImportSettingCoroutine(null))
                    }
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_6)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SwitchItemCallback(actionCallback, itemData, 17))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction(actionCallback, itemData, 25))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction2(actionCallback, 4))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    EventBus.getDefault()
                        .post(EventBusData(StringDecoder.decode(byteArrayOf())))
                    actionCallback.dispatch(SwitchItemCallback(actionCallback, itemData, 25))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_9)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction2(actionCallback, 0))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction2(actionCallback, 3))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SwitchItemCallback(actionCallback, itemData, 19))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction2(actionCallback, 5))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(ShowFuelDialogAction.INSTANCE)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(ShowPopupAction.INSTANCE)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_30)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction2(actionCallback, 2))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_7)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction(actionCallback, itemData, 9))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_14)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction(actionCallback, itemData, 21))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_29)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_1)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction2(actionCallback, 10))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingItemClickAction(actionCallback, itemData, 1))
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(ShowBottomDialogAction.INSTANCE)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_3)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_10)
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    App.getActivity()?.let { activity ->
                        val tts = TtsManagerHolder.get(activity)
                        tts.requestPermission(activity, StoragePermissionKey)
                        UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887535))
                    }
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    App.getActivity()?.let { activity ->
                        val tts = TtsManagerHolder.get(activity)
                        if (tts.isReady()) {
                            val greetings = activity.resources.getStringArray(2130903044)
                            val phrase =
                                greetings.randomOrNull() ?: UiUtils.getLocalizedString(2131887537)
                            tts.speak(phrase)
                        } else {
                            UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887539))
                        }
                    }
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    actionCallback.dispatch(SettingChildItemAction.ITEM_8)
                }
            }
        }
    }
}
