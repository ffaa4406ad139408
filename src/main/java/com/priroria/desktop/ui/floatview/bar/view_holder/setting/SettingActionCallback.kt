package com.priroria.desktop.ui.floatview.bar.view_holder.setting

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.TimeWallpaperResource
import com.priroria.desktop.ui.float_dialog.ControlActionHandler
import com.priroria.desktop.ui.float_dialog.OptionDialog2
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.StoragePermissionKey
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.SpecialDateReminderQueue
import com.priroria.desktop.utils.WallpaperDownloader
import databinding.SettingChildItemBinding

// 共用回调，按 caseId 执行对应的动作
class SettingActionCallback(val target: Any?, val caseId: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> { //SwitchPairSettingHolder
                SwitchPairSettingHolder.typeKey
                StringDecoder.decode(byteArrayOf())
                SettingBackupDefaults
                target as SwitchPairSettingHolder
                Unit
            }

            1 -> { //HintSwitchSettingHolder
                HintSwitchSettingHolder.typeKey
                StringDecoder.decode(byteArrayOf())
                SettingBackupDefaults
                target as HintSwitchSettingHolder
                Unit
            }

            2 -> {//SettingBarViewHolder
                StringDecoder.decode(byteArrayOf())
                SettingBackupDefaults
                target as SettingBarViewHolder
                Unit
            }

            3 -> {//StoragePermissionKey
                StringDecoder.decode(byteArrayOf())
                SettingBackupDefaults
                target as StoragePermissionKey
                Unit
            }

            4 -> {// SettingViewHolder
                target as SettingViewHolder
                Unit
            }

            5 -> {//DialogItemViewHolder
                val dialog = OptionDialog2()
                dialog.show(
                    StringDecoder.decode(byteArrayOf()),
                    ControlActionHandler(target as SettingChildItemBinding, 28)
                )
                Unit
            }

            6 -> {//SelectItemViewHolder
                (target as RecyclerView.Adapter<*>).notifyDataSetChanged()
                Unit

            }

            7 -> {//SpecialDateReminderQueue
                SpecialDateReminderQueue.STATE_IDLE
                (target as SpecialDateReminderQueue).let {
                    it.busy = false
                    it.showNext()
                }
                Unit
            }

            8 -> {
                (target as (Int) -> Any?)(100)
                Unit
            }

            9 -> {
                WallpaperDownloader
                (target as TimeWallpaperResource).let {
                    WallpaperDownloader.log(
                        "重新下载失败 resource=${WallpaperDownloader.describe(it)}"
                    )
                }
                Unit
            }

            else -> {
                Unit
            }
        }
    }
}
