package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.ui.float_dialog.QuickSettingsDialog
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.LevelBinding

/** Opens or closes the quick-settings dialog (NavItemClickListener kind 28); [dialog] is the one open. */
class NavLevelHolder(binding: LevelBinding) : NavIconItemHolder<LevelBinding>(binding, binding.imageView) {

    @JvmField
    var dialog: QuickSettingsDialog? = null

    @JvmField
    var pendingAction: Runnable? = null

    val refreshTask = NavActionRunnable(this, 5)

    override fun getRetryRunnable(): Runnable? = refreshTask

    override fun initViews() {
        iconView.setOnClickListener(NavItemClickListener(this, 28))
    }

    override fun resolveValue(): Any = if (carInfo.isUiMode()) R.drawable.nav_bar_icon_ui else R.drawable.nav_bar_icon

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> NavLevelHolder(LevelBinding(root, icon)) })
}
