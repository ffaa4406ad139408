package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.view.View
import android.widget.ImageView
import app.iter.TaskWrapper
import com.airbnb.lottie.LottieAnimationView
import com.priroria.desktop.R
import com.priroria.desktop.utils.AppConfig
import image.ImageLoader
import databinding.NavLightBinding

/**
 * Light item: its icon or its animation (PanelClickListener) shows or hides the item's press state,
 * a long press (PanelLongClickListener) is taken once until its pending action has run (TaskWrapper kind 20).
 */
class NavLightHolder(binding: NavLightBinding) : NavIconItemHolder<NavLightBinding>(binding, binding.iconView) {
    companion object {
        const val DEFAULT_LIGHT = 0
    }

    @JvmField
    var isPending = false

    @JvmField
    var pendingAction: Runnable? = null

    val refreshTask = NavActionRunnable(this, 11)

    override fun getRetryRunnable(): Runnable? = refreshTask

    override fun initViews() {
        binding.iconView.setOnClickListener(PanelClickListener(this, binding, 1))
        binding.lottieView.setOnClickListener(PanelClickListener(this, binding, 0))
        binding.iconView.setOnLongClickListener(PanelLongClickListener(this, 1))
        binding.lottieView.setOnLongClickListener(PanelLongClickListener(this, 0))
    }

    fun showPanelIcon(view: View) {
        if (AppConfig.isEditMode) {
            sendItemEvent()
            return
        }
        if (view is LottieAnimationView) view.playAnimation() else showImageAnimation(view as ImageView)
    }

    fun hidePanelIcon(view: View) {
        if (AppConfig.isEditMode) {
            sendItemEvent()
            return
        }
        if (view is LottieAnimationView) view.cancelAnimation()
        ImageLoader.load(binding.iconView, fallbackIcon())
    }

    fun handleLongPress(view: View) {
        if (isPending) return
        isPending = true
        val action = Runnable { TaskWrapper(this, 20).invoke() }
        pendingAction = action
        view.postDelayed(action, 500)
    }

    fun fallbackIcon(): Any = if (carInfo.isUiMode()) R.drawable.nav_light_ui else R.drawable.nav_light

    override fun resolveValue(): Any = fallbackIcon()
}
