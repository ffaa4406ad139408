package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.view.View
import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.ActionLongClickListener
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.KvStore
import databinding.NavItemBinding

/**
 * Nav bar item of a stored switch: its icon shows whether the switch is on; a long press flips it and says so
 * (ActionLongClickListener kind 5), then the item reads the switch again.
 */
class NavToggleHolder(binding: NavItemBinding) : NavIconItemHolder<NavItemBinding>(binding, binding.icon) {

    /** Whether the stored switch is on, as last read. */
    var switchOn = false

    override fun initViews() {
        binding.icon.setOnClickListener(View.OnClickListener {
            if (AppConfig.isEditMode) {
                sendItemEvent()
                return@OnClickListener
            }
            showImageAnimation(binding.icon)
        })
        binding.icon.setOnLongClickListener(ActionLongClickListener(binding, 5, this))
    }

    override fun onDataChanged() {
        updateState()
        refresh()
    }

    /** Reads the stored switch again. */
    fun updateState() {
        switchOn = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
    }

    fun refresh() = refreshUi()

    override fun resolveValue(): Any = if (switchOn) R.drawable.nav_toggle_on else R.drawable.nav_toggle_off

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> NavToggleHolder(NavItemBinding(root, icon)) })
}
