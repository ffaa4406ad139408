package com.priroria.desktop.ui.float_dialog

import app.adapter.BaseListAdapter
import android.view.View
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.KvStore
import app.tasks.StringFormatter
import com.priroria.desktop.ui.float_dialog.DeleteGroupTasks as AcViewHolder
import org.greenrobot.eventbus.EventBus

internal class TaskGroupRemover(
    private val adapter: Int,
    private val holder: Int,
    private val binding: Any
) : Function0<Any> {
    override fun invoke(): Any {
        when (holder) {
            0 -> {
                val fragment = binding as TaskListFragment
                val groupId = (fragment.adapter().items[adapter] as com.priroria.desktop.room.TaskGroupingData).id
                if (groupId == fragment.selectedGroup?.id) {
                    fragment.selectedGroup = null
                    (fragment.binding)?.emptyView?.visibility = View.INVISIBLE
                }
                val removedGroupId = (fragment.adapter().items[adapter] as com.priroria.desktop.room.TaskGroupingData).id
                val groupParts = KvStore.getString(StringDecoder.decode(byteArrayOf()))
                    .split(StringDecoder.decode(byteArrayOf()))
                val formattedParts = ArrayList<String>(groupParts.size)
                for (part in groupParts) {
                    StringFormatter.addTo(part, formattedParts)
                }
                val existingGroups = formattedParts
                    .filter {
                        it
                            .length > 0
                    }
                    .toMutableList()
                if (existingGroups.contains(removedGroupId)) {
                    existingGroups.remove(removedGroupId)
                    val updatedGroups = existingGroups.joinToString(
                        StringDecoder.decode(byteArrayOf())
                    )
                    KvStore.putString(StringDecoder.decode(byteArrayOf()), updatedGroups)
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
                }
                CoroutineScopeHolder.launchScoped(
                    AcViewHolder(removedGroupId, null))
                BaseListAdapter.removeAt(fragment.adapter(), adapter)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (binding as (Int) -> Any?).invoke(adapter)
            }
        }
        return Unit
    }
}
