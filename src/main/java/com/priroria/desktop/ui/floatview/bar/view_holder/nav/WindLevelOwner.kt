package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import com.priroria.desktop.App
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import databinding.WindLevelBinding

/** Fan level item: -/+ step 20089 within 0..7 (WindLevelClickListener), the container opens the AC page (ItemClickListener kind 0). */
class WindLevelOwner(binding: WindLevelBinding) : CustomBarViewHolder<WindLevelBinding>(binding) {
    companion object {
        const val TAG = 0
        const val DEFAULT_VALUE = 0
    }

    override fun getViews(): ArrayList<Any> = arrayListOf()

    override fun clearViews() {
        val level = { _: String -> refreshUi() }
        registerListener(10089, level)
        registerListener(20089, level)
    }

    override fun initViews() {
        binding.container.setOnClickListener(ItemClickListener(this, 0, binding))
    }

    override fun onDataChanged() {
        App.forwardRequest(10089, 0)
    }

    override fun refreshUi() {}
}
