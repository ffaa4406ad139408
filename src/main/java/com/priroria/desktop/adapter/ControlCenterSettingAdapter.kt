package com.priroria.desktop.adapter

import app.adapter.BaseListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.ControlCenterTopSettingItemData
import com.priroria.desktop.ui.float_dialog.ControlCenterSettingDialog
import databinding.SettingItemBinding
import unnamed.UiUtils

class ControlCenterSettingAdapter : BaseListAdapter() {
    var vipOnly = false

    var listener: ControlCenterSettingDialog.DialogListener? = null

    class ControlCenterSettingViewHolder(
        group: ViewGroup,
        val binding: SettingItemBinding =
            SettingItemBinding
                .inflate(
                    LayoutInflater.from(group.context),
                    group,
                ),
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        StringDecoder.decode(byteArrayOf())
        val holder = ControlCenterSettingViewHolder(parent)
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?,
    ) {
        val holder = holder as ControlCenterSettingViewHolder
        val item = item as ControlCenterTopSettingItemData? ?: return
        holder.itemView.tag = item
        val binding = holder.binding
        binding.layout.let { UiUtils.setThemeBackground(it) }
        binding.title.let {
            StringDecoder.decode(byteArrayOf())
            UiUtils.setTextViewColor(it)
        }
        binding.title.text = item.name
        val checked = item.isVisible
        binding.switcher.setCheckedNoCallBack(checked)
        binding.switcher.setOnCheckedChangeListener(
            DispatchingFunction(this, 0, binding, item) as (Boolean) -> Unit,
        )
    }
}
