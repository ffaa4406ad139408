package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bitvale.switcher.SwitcherX
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.priroria.desktop.adapter.DispatchingFunction
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.utils.KvStore
import databinding.SwitchItemBinding

/**
 * A switch row of a settings list: its title, its tips and a switch showing whether the row's setting (stored
 * under the row's key) is on. Flipping the switch stores the new state (DispatchingFunction, kind 3), unless the
 * row is for VIP users and the user is not one.
 */
class SwitchChildItemHelper(private val binding: SwitchItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SettingSwitchItemData) {
        binding.title.text = item.title
        binding.tips.text = item.tips
        binding.tips.visibility = if (item.tips.isEmpty() || item.tips == item.title) View.GONE else View.VISIBLE
        binding.switcher.setCheckedNoCallBack(KvStore.isEnabled(item.key))
        @Suppress("UNCHECKED_CAST")
        binding.switcher.setOnCheckedChangeListener(DispatchingFunction(binding, 3, item, null) as (Boolean) -> Unit)
    }

    /** Runs the work of a switch row's click (a dialog to open, an export or import to start). */
    fun invokeAction(action: () -> Any?) {
        action()
    }

    /** Creates and binds the switch rows of a list. */
    class RowDelegate :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<SettingSwitchItemData, SwitchChildItemHelper> {

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SwitchChildItemHelper =
            SwitchChildItemHelper(SwitchItemBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBind(holder: SwitchChildItemHelper, position: Int, item: SettingSwitchItemData?) {
            item ?: return
            holder.bind(item)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /** The list item type of the switch rows (SettingAdapter.SWITCH_TYPE). */
        const val VIEW_TYPE = 2

        /** Shows on [switcher] whether the setting stored under [key] now holds [value]. */
        @JvmStatic
        fun applySwitchState(switcher: SwitcherX, key: String, value: String) {
            switcher.setCheckedNoCallBack(KvStore.getString(key) == value)
        }
    }
}
