package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.ItemActionHolder

/** Shows the recent apps through accessibility (NavItemClickListener kind 20). */
class AcWindHolder(binding: ItemActionHolder) : NavIconItemHolder<ItemActionHolder>(binding, binding.imageView) {

    val refreshTask = NavActionRunnable(this, 1)

    override fun getRetryRunnable(): Runnable? = refreshTask

    override fun initViews() {
        iconView.setOnClickListener(NavItemClickListener(this, 20))
    }

    override fun resolveValue(): Any = R.drawable.nav_recents

    companion object {
        const val VIEW_TYPE = 0
    }

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> AcWindHolder(ItemActionHolder(root, icon)) })
}
