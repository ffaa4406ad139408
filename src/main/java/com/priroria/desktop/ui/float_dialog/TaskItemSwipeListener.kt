package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.room.TaskGroupingData
import com.yanzhenjie.recyclerview.SwipeMenuLayout
import swipemenu.MenuBridge
import swipemenu.MenuClickListener
import unnamed.UiUtils

class TaskItemSwipeListener(private val host: TaskListFragment) : MenuClickListener {

    override fun onItemClick(viewHolder: MenuBridge, position: Int) {
        val menuViewLp = viewHolder.menuView as SwipeMenuLayout
        menuViewLp.c()
        try {
            val group = host.groupAdapter()
                .items()[position] as TaskGroupingData
            if (group.id == StringDecoder.decode(byteArrayOf())) {
                UiUtils.runOnAppThread(StringDecoder.decode(byteArrayOf()))
                return
            }
            FloatConfirmDialog.getInstance()?.let {
                it.showContent(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())

                )  {
                    if (it == 0) {
                        host.deleteGroup(position)
                    }
                }
            }
        } catch (e: Exception) {}
    }
}
