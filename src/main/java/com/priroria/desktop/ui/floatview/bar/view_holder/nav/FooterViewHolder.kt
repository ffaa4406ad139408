package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import binding.FooterBinding
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder

/** Footer item: opens its page (ItemClickListener kind 3). */
class FooterViewHolder(binding: FooterBinding) : CustomBarViewHolder<FooterBinding>(binding) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getViews(): ArrayList<Any> = arrayListOf()

    override fun clearViews() {}

    override fun initViews() {
        binding.container.setOnClickListener(ItemClickListener(this, 3, binding))
    }

    override fun onDataChanged() {}

    override fun refreshUi() {}
}
