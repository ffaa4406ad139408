package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.view.View
import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.utils.AppConfig
import databinding.WindowBinding

/** Window item of the bar (type 28); its click removes it in edit mode. */
class NavWindowHolder(binding: WindowBinding) : NavIconItemHolder<WindowBinding>(binding, binding.imageView) {

    val refreshTask = NavActionRunnable(this, 10)

    override fun getRetryRunnable(): Runnable? = refreshTask

    override fun initViews() {
        iconView.setOnClickListener(View.OnClickListener {
            if (AppConfig.isEditMode) sendItemEvent()
        })
    }

    override fun resolveValue(): Any = R.drawable.ic_window_outline

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> NavWindowHolder(WindowBinding(root, icon)) })
}
