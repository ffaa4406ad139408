package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.data.custom_bar.CustomBarItem
import databinding.ModeIconBinding

/** Home button: goes home or toggles the desktop map card (NavItemClickListener). */
class NavItemViewHolder(binding: ModeIconBinding) : NavIconItemHolder<ModeIconBinding>(binding, binding.icon) {
    companion object {
        const val VIEW_TYPE = 0
    }

    override fun initViews() {
        val listener = NavItemClickListener(binding, this)
        binding.icon.setOnClickListener(listener)
        binding.lottie.setOnClickListener(listener)
    }

    fun delete() = sendItemEvent()

    override fun resolveValue(): Any = R.drawable.outline_home_24

    class Factory : ItemDelegate {
        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder =
            NavItemViewHolder(ModeIconBinding.inflate(LayoutInflater.from(context), parent))

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder as NavItemViewHolder).bind(item as CustomBarItem?)
        }
    }
}
