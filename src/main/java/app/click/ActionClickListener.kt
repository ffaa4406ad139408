package app.click

import android.content.Intent
import android.view.View
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.service.ThirdPartyTtsBridgeService
import com.priroria.desktop.ui.float_dialog.BaseFloatDialog
import com.priroria.desktop.ui.float_dialog.FloatConfirmDialog
import com.priroria.desktop.ui.float_dialog.FloatDialogTask
import com.priroria.desktop.ui.float_dialog.LazyValueSupplier
import com.priroria.desktop.ui.float_dialog.MessageDialog
import com.priroria.desktop.ui.float_dialog.OpacityDialog
import com.priroria.desktop.ui.float_dialog.OptionDialog2
import com.priroria.desktop.ui.float_dialog.SettingActionHandler
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.ClearCacheAction
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.LoginPromptAction
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.LogoutAction
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.ResetAction
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.AdbRestartCoroutine
import com.priroria.desktop.utils.AppContextHolder as ClickFeedback
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.SpeechHelper
import com.priroria.desktop.utils.TaskScheduler
import com.priroria.desktop.utils.user.UserInfoHelper
import databinding.OpacityDialogBinding
import unnamed.UiUtils
import org.greenrobot.eventbus.EventBus

/**
 * 根据 actionId 执行对应点击动作的 View.OnClickListener。
 */
class ActionClickListener(val actionId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                ClickFeedback.getInstance().play(v.context)
                if (!ConfigurationHelper.b9l) {
                    UserInfoHelper.refreshDialogState()
                } else {
                    val abilityJson = StringDecoder.decode(byteArrayOf())
                    val abilityEnabled = CardOverlay.DESKTOP_MODE_VALUE
                    KvStore.putString(abilityJson, abilityEnabled)
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), abilityEnabled))
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), abilityEnabled))
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
                    TaskScheduler.runDelayed(TaskDispatcher(0), 150L)
                }
            }

            1 -> {
                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    )
                } else {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    )
                }
                EventBus.getDefault().post(EventBusData(
                    StringDecoder.decode(byteArrayOf()), ""))
            }

            2 -> {}

            3 -> {
                ClickFeedback.getInstance().play(v.context)
                LogFormatter.log(UiUtils.getLocalizedString(2131886335))
            }

            4 -> {}

            5 -> {
                MessageDialog().show(UiUtils.getLocalizedString(2131886353))
            }

            6 -> {}

            7 -> {}

            8 -> {
                LogFormatter.log(UiUtils.getLocalizedString(2131886339))
            }

            9 -> {
                LogFormatter.log(UiUtils.getLocalizedString(2131887158))
            }

            10 -> {
                ClickFeedback.getInstance().play(v.context)
                // 结束当前进程
                try {
                    android.os.Process.killProcess(android.os.Process.myPid())
                    System.exit(0)
                    throw RuntimeException(StringDecoder.decode(byteArrayOf()))
                } catch (ex: Exception) {
                }
            }

            11 -> {}

            12 -> {}

            13 -> {
                ClickFeedback.getInstance().play(v.context)
                if (UserInfoHelper.getCachedUserInfo() == null) {
                    UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887365))
                } else if (!ConfigurationHelper.b9l) {
                    UserInfoHelper.refreshDialogState()
                } else {
                    UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131886926))
                }
            }

            14 -> {
                if (!ConfigurationHelper.b9l) {
                    UserInfoHelper.refreshDialogState()
                } else {
                    val mode = KvStore.isEnabled(
                        StringDecoder.decode(byteArrayOf())
                    )
                    if (mode) {
                        KvStore.putString(
                            StringDecoder.decode(byteArrayOf()),
                            StringDecoder.decode(byteArrayOf())
                        )
                    } else {
                        KvStore.putString(
                            StringDecoder.decode(byteArrayOf()),
                            StringDecoder.decode(byteArrayOf())
                        )
                    }
                    EventBus.getDefault().post(EventBusData(
                        StringDecoder.decode(byteArrayOf()), ""
                    ))
                }
            }

            15 -> {
                val visible = KvStore.isEnabled(
                    StringDecoder.decode(byteArrayOf())
                )
                if (visible) {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    )
                } else {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    )
                }
                EventBus.getDefault().post(EventBusData(
                    StringDecoder.decode(byteArrayOf()), ""
                ))
            }

            16 -> {
                ClickFeedback.getInstance().play(v.context)
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887364))
                // 优先通过无障碍服务启动 TTS 桥接服务
                if (CarAccessibilityService.Companion.getInstance() != null) {
                    val instance = CarAccessibilityService.Companion.getInstance()
                    instance!!.startService(
                        Intent(
                            App.getContext(),
                            ThirdPartyTtsBridgeService::class.java
                        )
                    )
                } else {
                    App.getContext().startService(
                        Intent(
                            App.getContext(),
                            ThirdPartyTtsBridgeService::class.java
                        )
                    )
                }
                SpeechHelper.getInstance(App.getContext()).speak(UiUtils.getLocalizedString(2131887370))
                CoroutineScopeHolder.launchScoped(
                    ClearCacheAction(null)
                )
                CoroutineScopeHolder.launchScoped(
                    AdbRestartCoroutine(null)
                )
            }

            17 -> {
                ClickFeedback.getInstance().play(v.context)
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887364))
                SpeechHelper.getInstance(App.getContext()).speak(UiUtils.getLocalizedString(2131887370))
                CoroutineScopeHolder.launchScoped(
                    ResetAction(null)
                )
                CoroutineScopeHolder.launchScoped(
                    LogoutAction(null)
                )
            }

            18 -> {
                ClickFeedback.getInstance().play(v.context)
                OptionDialog2()
                    .show(
                        UiUtils.getLocalizedString(2131886586),
                        SettingActionHandler(19)
                    )
            }

            19 -> {
                if (!ConfigurationHelper.b9l) {
                    UserInfoHelper.refreshDialogState()
                } else {
                    ClickFeedback.getInstance().play(v.context)
                    val result = UserInfoHelper
                        .getCachedUserInfo()
                    if (result?.configuration != null) {
                        FloatConfirmDialog.getInstance()?.showContent(
                            UiUtils.getLocalizedString(2131886297),
                            UiUtils.getLocalizedString(2131886300),
                            UiUtils.getLocalizedString(2131886299),
                            LazyValueSupplier(8)
                        )
                    } else {
                        CoroutineScopeHolder.launchScoped(
                            LoginPromptAction(null)
                        )
                    }
                }
            }

            20 -> {
                if (!ConfigurationHelper.b9l) {
                    UserInfoHelper.refreshDialogState()
                } else {
                    ClickFeedback.getInstance().play(v.context)
                    FloatConfirmDialog.getInstance()?.showContent(
                        UiUtils.getLocalizedString(2131886298),
                        UiUtils.getLocalizedString(2131886293),
                        UiUtils.getLocalizedString(2131886292),
                        LazyValueSupplier(9)
                    )
                }
            }

            21 -> {
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887602))
            }

            22 -> {
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887602))
            }

            23 -> {
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887602))
            }

            24 -> {
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887602))
            }

            25 -> {
                ClickFeedback.getInstance().play(v.context)
                if (!ConfigurationHelper.b9l) {
                    UserInfoHelper.refreshDialogState()
                } else {
                    val flag = if (KvStore.getString(
                            StringDecoder.decode(byteArrayOf())
                        ) == StringDecoder.decode(byteArrayOf())
                    ) StringDecoder.decode(byteArrayOf())
                    else StringDecoder.decode(byteArrayOf())
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()), flag
                    )
                    EventBus.getDefault().post(EventBusData(
                        StringDecoder.decode(byteArrayOf()), flag
                    ))
                    EventBus.getDefault().post(EventBusData(
                        StringDecoder.decode(byteArrayOf()), flag
                    ))
                    EventBus.getDefault().post(EventBusData(
                        StringDecoder.decode(byteArrayOf()), ""
                    ))
                    EventBus.getDefault().post(EventBusData(
                        StringDecoder.decode(byteArrayOf()), ""
                    ))
                }
            }

            26 -> {
                ClickFeedback.getInstance().play(v.context)
                val dialog: BaseFloatDialog<*> = OpacityDialog()
                if (dialog.isShowing) {
                    dialog.dismiss()
                } else {
                    dialog.outsideTouchDismiss = false
                    dialog.isModal = true
                    val topOffset = ScreenUtils.getStatusBarHeight()
                    // 17 = Gravity.CENTER
                    dialog.showAt(17, 0, ScreenUtils.getDimension(2131165696) + topOffset)
                    val binding = dialog.binding!! as OpacityDialogBinding
                    binding.root.post(FloatDialogTask(dialog, 6))
                }
            }

            27 -> {}

            else -> {}
        }
    }
}
