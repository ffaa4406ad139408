package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.priroria.desktop.adapter.CallbackInvoker
import com.priroria.desktop.data.SettingSwitchItemData
import databinding.SettingChildItemBinding

/**
 * A row of a settings list other than a switch: its title, its tips and, for a button row (type 3), the button
 * with the row's button text. A section title (type 6) shows the title alone. A click on the row or its button
 * goes to [SettingItemClickListener], which runs the row's setting.
 */
class SettingItemViewHolder(val binding: SettingChildItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /** The clickable body of the row. */
    val contentView: View get() = binding.contentView

    /** The row's button. */
    val actionView: View get() = binding.actionView

    /** Run after the row's list was refreshed. */
    @JvmField
    var refreshCallback: CallbackInvoker? = null

    fun bind(item: SettingSwitchItemData, sink: SettingActionSink) {
        binding.title.text = item.title
        val isSection = item.type == 6
        binding.tips.text = item.tips
        binding.tips.visibility = if (isSection || item.tips.isEmpty()) View.GONE else View.VISIBLE
        binding.hintView.visibility = if (item.showHintImageView) View.VISIBLE else View.GONE
        if (item.type == 3) {
            binding.actionView.text = item.buttonText
            binding.actionView.visibility = View.VISIBLE
        } else {
            binding.actionView.visibility = View.GONE
        }
        if (isSection) {
            contentView.setOnClickListener(null)
            contentView.isClickable = false
        } else {
            val listener = SettingItemClickListener(this, item, sink)
            contentView.setOnClickListener(listener)
            actionView.setOnClickListener(listener)
        }
    }

    /** Creates and binds the rows of [sink]'s list. */
    class RowDelegate(val sink: SettingActionSink) :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<SettingSwitchItemData, SettingItemViewHolder> {

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SettingItemViewHolder =
            SettingItemViewHolder(SettingChildItemBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBind(holder: SettingItemViewHolder, position: Int, item: SettingSwitchItemData?) {
            item ?: return
            holder.bind(item, sink)
        }
    }

    companion object {
        const val TAG = "SettingItemViewHolder"
        const val NONE_VALUE = ""
    }
}
