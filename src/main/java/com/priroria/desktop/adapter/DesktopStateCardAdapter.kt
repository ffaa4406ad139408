package com.priroria.desktop.adapter

import app.adapter.BaseListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.DesktopCardItemData
import databinding.SettingItemBinding
import app.dialog.theme.DispatchCallback
import unnamed.UiUtils
import views.ViewIds

class DesktopStateCardAdapter : BaseListAdapter() {
    companion object {
        const val DEFAULT_VIEW_TYPE: Int = 0
    }

    class DesktopStateCardViewHolder(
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
        return DesktopStateCardViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?,
    ) {
        val holder = holder as DesktopStateCardViewHolder
        val item = item as DesktopCardItemData? ?: return
        holder.itemView.tag = item
        val binding = holder.binding
        binding.layout.let { UiUtils.setThemeBackground(it) }
        binding.title.let {
            StringDecoder.decode(byteArrayOf())
            UiUtils.setTextViewColor(it)
        }
        binding.title.text = item.name
        val isState = item.isState
        val defaultId = ViewIds.defaultId
        binding.switcher.setCheckedNoCallBack(isState)
        binding.switcher.setOnCheckedChangeListener(DispatchCallback(binding, 3, item) as (Boolean) -> Unit)
    }
}
