package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.ui.float_dialog.ColorPickerDialog
import com.priroria.desktop.ui.float_dialog.FloatPanel
import com.priroria.desktop.ui.float_dialog.QuickSettingsDialog
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.ui.float_dialog.RebootConfirmDialog
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcAcSwitchViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcAnionSwitchViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcMaxSwitchViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcQuickCleanSwitchViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcSwitchViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcTemperatureHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcVentilationSwitchViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcWindHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AppShortcutHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.MusicNavViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavIconHolder2
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavIconViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavIconViewHolder3
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemAppLaunchViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemDeleteOnlyViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemDeleteOnlyViewHolderB
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemDeleteOnlyViewHolderC
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemDeleteOnlyViewHolderD
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemFloatDialogViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemLeftSeatVentilationViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemLeftSeatWarmViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemMultitaskingViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemRemoteControlViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemRightSeatWarmViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemSeatClimateViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemViewHolder2
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavLevelHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavLongPressIconViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.SteeringWheelHeatingViewHolder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.CarAccessibilityActions
import com.priroria.desktop.utils.ExtensionSync
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.PermissionKeys as PrefKeys
import com.priroria.desktop.utils.ViewUtils
import com.priroria.desktop.utils.user.UserInfoHelper
import databinding.BlurBinding
import org.greenrobot.eventbus.EventBus
import app.media.control.MediaControlManager
import app.click.SyncManager
import app.tasks.StringFormatter
import unnamed.UiUtils

class NavItemClickListener(
    @JvmField val holder: Any,
    @JvmField val viewType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (viewType) {
            0 -> {
                val vh = holder as BlurBinding
                UiUtils.animateClick(vh.blurView) {  }
            }
            1 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)

                val holder = holder as AcAcSwitchViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                App.forwardRequest(20106, if (holder.carInfo.isAcACSwitch) 0 else 1)
            }
            2 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as AcAnionSwitchViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                App.forwardRequest(1003214, if (holder.carInfo.isAcAnionSwitch) 2 else 1)
            }
            3 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as AcSwitchViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                App.forwardRequest(20105, if (holder.carInfo.isAcAutoSwitch) 1 else 0)
            }
            4 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as NavItemMultitaskingViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                StringFormatter.logEvent("ibNavMultitaskingView", AppConfig.logTag, StringDecoder.decode(byteArrayOf()))
                StringDecoder.decode(byteArrayOf())
                holder.showImageAnimation(v as ImageView)
                try {
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
                    val showDialogCompass = UserInfoHelper.isDialogAirEnabled()
                    if (showDialogCompass) {
                        holder.toggleDialog(false)
                    }
                } catch (ignored: Exception) {
                }
            }
            5 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as AcQuickCleanSwitchViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                App.forwardRequest(200153, if (holder.carInfo.isAcQuickCleanSwitchState) 0 else 1)
            }
            6 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as AcMaxSwitchViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                App.forwardRequest(100151, if (holder.carInfo.isAcMaxSwitchState) 0 else 1)
            }
            7 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as SteeringWheelHeatingViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                App.forwardRequest(100195, if (holder.carInfo.isSteeringWheelHeating) 1 else 2)
            }
            8 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as AcVentilationSwitchViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                App.forwardRequest(20103, if (holder.carInfo.isAcVentilationSwitch) 0 else 1)
            }
            9 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                // display-only items (the delete-only icon, the reading grid): the click only removes them in edit mode
                val holder = holder as CustomBarViewHolder<*>
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                }
            }
            10 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as AppShortcutHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }

                if (holder.appInfo == null) {
                    Toast.makeText(App.getAppContext(), StringDecoder.decode(byteArrayOf()), Toast.LENGTH_SHORT).show()
                } else if (KvStore.isEnabled(PrefKeys.POST_EVENT_BEFORE_LAUNCH)) {
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
                    v.postDelayed({
                        holder.appInfo?.packageName?.let { ViewUtils.launchApp(v, it) }
                    }, 100)
                } else {
                    holder.appInfo?.packageName?.let { ViewUtils.launchApp(v, it) }
                }
            }
            11 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as NavIconViewHolder3
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                StringFormatter.logEvent("ibNavMultitaskingView", AppConfig.logTag, StringDecoder.decode(byteArrayOf()))
                StringDecoder.decode(byteArrayOf())
                holder.showImageAnimation(v as ImageView)
                if (KvStore.isEnabled(PrefKeys.POST_EVENT_BEFORE_LAUNCH)) {
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
                    v.postDelayed({
                        ViewUtils.performNavClick(v)
                    }, 100)
                } else {
                    ViewUtils.performNavClick(v)
                }
            }
            12 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)

                val holder = holder as NavLongPressIconViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                } else {
                    StringFormatter.logEvent("NavItemFloatMapShowVH", AppConfig.logTag, StringDecoder.decode(byteArrayOf()))
                    StringDecoder.decode(byteArrayOf())
                    holder.showImageAnimation(v as ImageView)
                    try {
                        if (AppConfig.isUploadDefault) {
                            ExtensionSync.get().uploadExtensionDefault()
                        } else {
                            ExtensionSync.get().pushExtension(null)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            13 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as NavIconHolder2
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=" + holder.getBindingAdapterPosition())
                    holder.sendItemEvent()
                } else {
                    StringFormatter.logEvent("NavItemFloatMusicShowVH", AppConfig.logTag, StringDecoder.decode(byteArrayOf()))
                    StringDecoder.decode(byteArrayOf())
                    holder.showImageAnimation(v as ImageView)
                    try {
                        if (AppConfig.isDownloadDefault) {
                            ExtensionSync.get().downloadDefault()
                        } else {
                            ExtensionSync.get().syncDefault()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            14 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as NavItemFloatDialogViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                val binding = holder.itemBinding
                if (binding == null) {
                    return
                }
                holder.showImageAnimation(binding.icon)
                FloatPanel.get().refresh()
            }
            15 -> {
                run {
                    StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)

                    val holder = holder as NavIconViewHolder
                    if (AppConfig.isDeleteMode) {
                        SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                        holder.sendItemEvent()
                        return
                    }
                    val binding = holder.itemBinding
                    if (binding == null) {
                        return
                    }
                    holder.showImageAnimation(binding.icon)
                    ViewUtils.performIconClick(v)
                }
            }

            16 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as NavItemLeftSeatWarmViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                when (holder.carInfo.leftSeatWarmState) {
                    1 -> {
                        App.forwardRequest(20094, 3)
                    }
                    2 -> {
                        App.forwardRequest(20094, 1)
                    }
                    3 -> {
                        App.forwardRequest(20094, 2)
                    }
                }
            }
            17 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as NavItemSeatClimateViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    when (holder.carInfo.leftSeatWarmState) {
                        1 -> {
                            App.forwardRequest(20094, 3)
                        }
                        2 -> {
                            App.forwardRequest(20094, 1)
                        }
                        3 -> {
                            App.forwardRequest(20094, 2)
                        }
                    }
                } else {
                    when (holder.carInfo.leftSeatVentilatingState) {
                        1 -> {
                            App.forwardRequest(20092, 3)
                        }
                        2 -> {
                            App.forwardRequest(20092, 1)
                        }
                        3 -> {
                            App.forwardRequest(20092, 2)
                        }
                    }
                }
            }
            18 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as NavItemLeftSeatVentilationViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                when (holder.carInfo.leftSeatVentilatingState) {
                    1 -> {
                        App.forwardRequest(20092, 3)
                    }
                    2 -> {
                        App.forwardRequest(20092, 1)
                    }
                    3 -> {
                        App.forwardRequest(20092, 2)
                    }
                }
            }
            19 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)

                val holder = holder as AcTemperatureHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                } else {
                    StringDecoder.decode(byteArrayOf())
                    holder.showImageAnimation(v as ImageView)
                    try {
                        EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
                        SyncManager.sync()
                    } catch (e: Exception) {
                    }
                }
            }
            20 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as AcWindHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                StringFormatter.logEvent("ibNavMultitaskingView", AppConfig.logTag, StringDecoder.decode(byteArrayOf()))
                if (CarAccessibilityService.instance == null) {
                    val dialog = RebootConfirmDialog.getInstance()
                    dialog.show(StringDecoder.decode(byteArrayOf()), true) {
                        dialog.dismiss()
                    }
                }
                StringDecoder.decode(byteArrayOf())
                holder.showImageAnimation(v as ImageView)
                CarAccessibilityActions.showRecents()
            }
            21 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)

                val holder = holder as NavItemViewHolder2
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                var str = MediaControlManager.updateActivePackage(StringDecoder.decode(byteArrayOf()))
                if (str.length != 0) {
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
                    ViewUtils.launchApp(v, str)
                } else {
                    UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887253))
                }
            }
            22 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)

                val holder = holder as MusicNavViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                var str = MediaControlManager.updateActivePackage(StringDecoder.decode(byteArrayOf()))
                if (str.length != 0) {
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
                    ViewUtils.launchApp(v, str)
                } else {
                    UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887253))
                }
            }
            23 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)

                val holder = holder as NavItemAppLaunchViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                } else {
                    StringFormatter.logEvent("ibNavMultitaskingView", AppConfig.logTag, StringDecoder.decode(byteArrayOf()))
                    StringDecoder.decode(byteArrayOf())
                    holder.showImageAnimation(v as ImageView)
                    try {
                        if (KvStore.getString(StringDecoder.decode(byteArrayOf())).equals(StringDecoder.decode(byteArrayOf()))) {
                            UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887174))
                        } else {
                            EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
                            EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            24 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as NavItemRemoteControlViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                val binding = holder.itemBinding
                if (binding == null) {
                    return
                }
                holder.showImageAnimation(binding.icon)
                ColorPickerDialog.showRemoteControlDialog()
            }
            25 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as NavItemDeleteOnlyViewHolderB
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                }
            }
            26 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as NavItemDeleteOnlyViewHolderC
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                }
            }
            27 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as NavItemDeleteOnlyViewHolderD
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                }
            }
            28 -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)

                val myViewHolder = holder as NavLevelHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${myViewHolder.getBindingAdapterPosition()}")
                    myViewHolder.sendItemEvent()
                } else {
                    StringFormatter.logEvent("ibNavMultitaskingView", AppConfig.logTag, StringDecoder.decode(byteArrayOf()))
                    StringDecoder.decode(byteArrayOf())
                    myViewHolder.showImageAnimation(v as ImageView)
                    val dialog = myViewHolder.dialog
                    if (dialog == null) {
                        val levelDialog = QuickSettingsDialog()
                        myViewHolder.dialog = levelDialog
                        levelDialog.onDismiss = {
                            myViewHolder.dialog = null
                        }
                        levelDialog.initDialog()
                    } else {
                        dialog.release()
                        myViewHolder.dialog = null
                    }
                }
            }
            else -> {
                StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
                val holder = holder as NavItemRightSeatWarmViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.getBindingAdapterPosition()}")
                    holder.sendItemEvent()
                    return
                }
                when (holder.carInfo.rightSeatWarmState) {
                    1 -> {
                        App.forwardRequest(20095, 3)
                    }
                    2 -> {
                        App.forwardRequest(20095, 1)
                    }
                    3 -> {
                        App.forwardRequest(20095, 2)
                    }
                }
            }
        }
    }
}
