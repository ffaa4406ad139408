package com.priroria.desktop.adapter

import app.tasks.StringFormatter
import android.content.pm.ResolveInfo
import android.view.View
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.ui.float_dialog.DelayedActionDialog
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.ToastManagerHolder
import databinding.DialogInputBinding
import databinding.ItemSelectAppBinding
import databinding.ItemSelectBinding
import unnamed.UiUtils

class ActionClickListener(
    val target: Any?,
    val key: String?,
    val callback: Any?,
    val host: Any?,
    val mode: Int
) : View.OnClickListener {

    constructor(target: ItemSelectBinding, adapter: ClearDataTask, key: String?, holder: ClearDataTask.ItemViewHolder) : this(target, key, adapter, holder, 1)

    override fun onClick(view: View) {
        val b = key
        val c = target
        when (mode) {
            0 -> {
                StringFormatter.track(byteArrayOf( 95, 104, 14, 64, 11, 95, 63, 107, 16, 120, 37), view.context, AppContextHolder.getInstance(), view.context)
                val adapter = c as AppListAdapter
                adapter.notifyDataSetChanged()
                val selected = adapter.selectedPackages
                selected?.clear()
                if (b != null && selected != null) selected.add(b)
                adapter.selectedInfo = callback as ResolveInfo?
                (host as ItemSelectAppBinding).checkBox.isChecked = true
            }
            1 -> {
                StringFormatter.track(byteArrayOf( 61, 55, 92, 27, 48, 103, 115, 85, 114, 86, 55), view.context, AppContextHolder.getInstance(), view.context)
                val holder = c as ItemSelectBinding
                val wasChecked = holder.checkBox.isChecked
                holder.checkBox.isChecked = !wasChecked
                val adapter = callback as ClearDataTask
                if (wasChecked) {
                    adapter.selected.remove(b)
                    adapter.callback?.invoke()
                } else {
                    when (adapter.mode) {
                        0, 2 -> {
                            if (adapter.selectedPosition != -1)
                                adapter.notifyItemChanged(adapter.selectedPosition)
                            adapter.selected.clear()
                            adapter.selected.add(b ?: "")
                            holder.checkBox.isChecked = true
                            adapter.selectedPosition = (host as ClearDataTask.ItemViewHolder).absoluteAdapterPosition
                        }
                    }
                    when (adapter.mode) {
                        1, 3 -> {
                            if (adapter.selected.size < 40) {
                                adapter.selected.add(b ?: "")
                            } else {
                                holder.checkBox.isChecked = false
                                ToastManagerHolder.INSTANCE.showResource(R.string.text_max_num)
                            }
                        }
                    }
                    adapter.callback?.invoke()
                }
            }
            else -> {
                StringFormatter.track(byteArrayOf( 19, 18, 81, 25, 4, 87, 60, 11, 83, 58, 23), view.context, AppContextHolder.getInstance(), view.context)
                val holder = c as DialogInputBinding
                val text = holder.editText.text.toString()
                if (text.isEmpty()) {
                    UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.error_name))
                } else if (b == StringDecoder.decode(byteArrayOf( 92, 43, 15, 33, 117, 22, 64, 103, 6, 70, 51)) && !text.contains(StringDecoder.decode(byteArrayOf( 4, 15, 115, 119, 4)))) {
                    UiUtils.runOnAppThread(StringDecoder.decode(byteArrayOf( 5, 30, 1, 125, 111, 81, 18, 122, 108, 28, 19, 71, 60, 37, 66, 21, 108, 47, 68, 1, 1, 42, 118, 23, 3, 17, 36, 126, 19, 30, 47, 23, 21, 3, 3, 103, 25, 1, 3, 51, 43, 117, 1, 16)))
                } else {
                    val outputName = text
                    (callback as Function1<String, Unit>).invoke(outputName)
                    UiUtils.hideKeyboard(holder.editText)
                    val dialog = host as DelayedActionDialog
                    dialog.dismiss()
                }
            }
        }
    }
}
