package com.priroria.desktop.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import unnamed.UiUtils

/**
 * 在给定 Looper 上运行的 Handler 子类，接收定时消息后按设置切换到下一张壁纸或 ViewPager 的下一页。
 *
 * 每次处理后调用 [VideoPlaybackController.scheduleNextPage] 持续循环，直到 active = false。
 */
class PageSwitchHandler(val owner: VideoPlaybackController, looper: Looper) :
    Handler(looper) {

    override fun handleMessage(msg: Message) {
        val controller = owner
        try {
            // 仅在 active 且 canPlay() 为真时处理
            if (controller.showTimerActive && !VideoPlaybackController.isMainActivityFocused()) return
            if (!controller.showTimerActive) return

            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                App.mainActivity()?.loadNextWallpaper()
            } else if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                // 按页数在 Pager 内轮播
                val binding = controller.binding
                if (binding != null) {
                    val pager = binding.pager
                    val total = pager.adapter?.itemCount ?: 0
                    if (total > 0) {
                        pager.setCurrentItem(Math.floorMod(pager.currentItem + 1, total), true)
                    }
                }
            } else {
                // 停止循环
                controller.showTimerActive = false
            }
            // 调度下一次切换
            controller.scheduleLoop()
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "Exception$e")
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.exception) + e)
        }
    }
}
