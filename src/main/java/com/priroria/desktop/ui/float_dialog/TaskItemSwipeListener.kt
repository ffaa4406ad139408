package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.room.TaskGroupingData
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import unnamed.UiUtils

class TaskItemSwipeListener(private val host: TaskListFragment) : OnItemMenuClickListener {

    override fun onItemClick(viewHolder: SwipeMenuBridge, position: Int) {
        viewHolder.closeMenu()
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
                    run {
                        host.deleteGroup(position)
                    }
                }
            }
        } catch (e: Exception) {}
    }
}
