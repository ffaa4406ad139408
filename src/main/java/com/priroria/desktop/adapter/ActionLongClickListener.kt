package com.priroria.desktop.adapter

import android.view.View
import app.click.SyncManager
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.service.DesktopFloatingLyricsService
import com.priroria.desktop.ui.float_dialog.FloatDialog3
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.CardActionHandler
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardController
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcTemperatureHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemSeatClimateViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavToggleHolder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.KvStore as SettingBackupDefaults
import com.priroria.desktop.utils.music.MusicPanelController
import com.priroria.desktop.utils.music.MusicTracker
import app.tasks.StringFormatter
import app.iter.TaskWrapper
import unnamed.UiUtils
import databinding.DesktopCardBinding2
import databinding.ItemActionHolder
import databinding.NavItemBinding
import views.MusicViewHolder

class ActionLongClickListener(
    val owner: Any,
    val action: Int,
    val argument: Any
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        when(action){
            0  ->{
                val appCardAdapter = owner as AppFolderTopAdapter
                if (appCardAdapter.needsRefresh) return false
                StringFormatter.track(byteArrayOf(), view.context, AppContextHolder.AppContainerHolder.getInstance(), view.context)
                if (appCardAdapter.popup == null) {
                    appCardAdapter.popup = FloatDialog3()
                    appCardAdapter.popup!!.listener = TaskWrapper(appCardAdapter, 6)
                    appCardAdapter.popup!!.autoDismiss = false
                    val tag = argument as String
                    appCardAdapter.popup!!.show(view, tag)
                } else {
                    appCardAdapter.popup!!.dismiss()
                    appCardAdapter.popup = null
                }
                return true
            }
            1  ->{
                val view  = (argument as MusicViewHolder).imageView
                StringDecoder.decode(byteArrayOf())
                DesktopFloatingLyricsService.restartDelayed(view, (owner as DesktopFloatingLyricsService).secondTipRunnable, 1500)
                MusicTracker.getInstance().setActive(false)
                return true
            }
            2  ->{
                return CardActionHandler.handleLongClick(
                    owner as DesktopCardBinding2,
                    argument as DesktopCardController,
                    view)
            }
            3  ->{
                val holder = owner as NavItemBinding
                StringFormatter.track(byteArrayOf(), holder.root.context, AppContextHolder.AppContainerHolder.getInstance(), holder.root.context)
                val currentItem = argument as NavItemSeatClimateViewHolder

                if (AppConfig.editMode) {
                    return true
                }
                // 切换保存的设置并提示
                if (SettingBackupDefaults.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    SettingBackupDefaults.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                    UiUtils.runOnAppThread(UiUtils.getString(2131887491))
                } else {
                    SettingBackupDefaults.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                    UiUtils.runOnAppThread(UiUtils.getString(2131887490))
                }

                currentItem.updateState()
                currentItem.refresh()
                return true
            }
            4  ->{
                val holder = owner as ItemActionHolder
                StringFormatter.track(byteArrayOf(), holder.root.context, AppContextHolder.AppContainerHolder.getInstance(), holder.root.context)
                if (AppConfig.editMode) {
                    com.priroria.desktop.utils.SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "delete OnClick index=" + (argument as AcTemperatureHolder).bindingAdapterPosition)
                    argument.delete()
                }else {
                    val gson = UiUtils.gson
                    SyncManager.instance.start()
                    val json = ""
                    org.greenrobot.eventbus.EventBus.getDefault().post(
                        EventBusData(StringDecoder.decode(byteArrayOf()), json)
                    )
                }
                return true
            }
            5  ->{
                    val holder = owner as NavItemBinding
                    StringFormatter.track(byteArrayOf(), holder.root.context, AppContextHolder.AppContainerHolder.getInstance(), holder.root.context)
                    val currentItem = argument as NavToggleHolder


                    if (AppConfig.editMode) {
                        return true
                    }

                    // 切换保存的设置并提示
                    if (SettingBackupDefaults.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                        SettingBackupDefaults.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))


                        UiUtils.runOnAppThread(UiUtils.getString(2131887497))
                    } else {
                        SettingBackupDefaults.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))

                        UiUtils.runOnAppThread(UiUtils.getString(2131887496))
                    }
                    currentItem.updateState()
                    currentItem.refresh()
                    return true
            }
            6  ->{
                val mData = owner as SettingSwitchItemData
                if (mData.key == StringDecoder.decode(byteArrayOf())) {
                        SettingBackupDefaults.putString(StringDecoder.decode(byteArrayOf()), "")
                        SettingBackupDefaults.putString(StringDecoder.decode(byteArrayOf()), "")
                        SettingBackupDefaults.putString(StringDecoder.decode(byteArrayOf()), "")
                        SettingBackupDefaults.putString(StringDecoder.decode(byteArrayOf()), "")
                        SettingBackupDefaults.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                        SettingBackupDefaults.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                        SettingBackupDefaults.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                        SettingBackupDefaults.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                        SettingBackupDefaults.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                            EventBusData(
                                StringDecoder.decode(byteArrayOf()),
                                StringDecoder.decode(byteArrayOf())
                            )
                        )

                    UiUtils.runOnAppThread(UiUtils.getString(2131886289))

                    }
                    return true
            }
            else  ->{
                val view = (argument as MusicViewHolder).imageView
                StringDecoder.decode(byteArrayOf())
                MusicPanelController.restartDelayed(view, (owner as MusicPanelController).secondTipRunnable, 1500)
                MusicTracker.getInstance().setActive(false)
                return true
            }
        }
    }
}
