package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.widget.ImageView
import app.adapter.ItemDelegate
import com.priroria.desktop.R
import databinding.BackBinding
import databinding.BackNavBinding

/** Back item that asks the car's system for Back by broadcast (BackClickListener). */
class BackHolderOwner(binding: BackBinding) : NavIconItemHolder<BackBinding>(binding, binding.imageView) {

    val refreshTask = NavActionRunnable(this, 2)

    override fun getRetryRunnable(): Runnable? = refreshTask

    override fun initViews() {
        iconView.setOnClickListener(BackClickListener(BackNavBinding(binding.root, binding.imageView), this))
    }

    /** Press feedback on the icon. */
    fun onIconClicked(view: ImageView) = showImageAnimation(view)

    override fun resolveValue(): Any = if (carInfo.isUiMode()) R.drawable.nav_back_icon_ui else R.drawable.nav_back_icon

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> BackHolderOwner(BackBinding(root, icon)) })
}
