package com.priroria.desktop.ui.floatview.bar.view_holder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.adapter.SettingAdapter
import com.priroria.desktop.data.SettingSwitchItemData
import unnamed.UiUtils

/**
 * 设置列表中 Switch 开关条目的基类
 */
abstract class SettingSwitchViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    val itemBinding: ViewBinding? = binding
    val iconSize: Int = UiUtils.getDimensionPx(2131165644).toInt()
    val rowHeight: Int = UiUtils.getDimensionPx(2131165457).toInt()
    val iconResId: Int = 2131231362

    /** 填充绑定：由子类提供数据与控件行为 */
    abstract fun bindData(data: SettingSwitchItemData)

    fun bindSwitch(data: SettingSwitchItemData?) {
        // 绑定的适配器必须是 SettingAdapter
        val adapter = bindingAdapter as SettingAdapter
        data ?: return
        bindData(data)
    }

    fun invokeAction(action: () -> Unit) {
        action()
    }
}
