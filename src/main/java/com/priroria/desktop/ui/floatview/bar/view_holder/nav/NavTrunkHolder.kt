package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.view.View
import app.adapter.ItemDelegate
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.utils.AppConfig
import databinding.TrunkBinding

/** Back door (trunk): the click opens it or closes it (20109: 1 opens, 3 closes, as CardStateAction sends). */
class NavTrunkHolder(binding: TrunkBinding) : NavIconItemHolder<TrunkBinding>(binding, binding.imageView) {

    val refreshTask = NavActionRunnable(this, 9)

    override fun getRetryRunnable(): Runnable? = refreshTask

    override fun clearViews() {
        listenProperty(10109, 20109) { value ->
            carInfo.setBackDoorSwitch(value.toIntOrNull() == 1)
            refreshUi()
        }
    }

    override fun initViews() {
        iconView.setOnClickListener(View.OnClickListener {
            if (AppConfig.isEditMode) {
                sendItemEvent()
                return@OnClickListener
            }
            showImageAnimation(iconView)
            App.forwardRequest(20109, if (carInfo.getBackDoorSwitch()) 3 else 1)
        })
    }

    override fun onDataChanged() {
        App.forwardRequest(10109, 0)
    }

    override fun resolveValue(): Any = if (carInfo.getBackDoorSwitch()) R.drawable.nav_trunk_open else R.drawable.nav_trunk_closed

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> NavTrunkHolder(TrunkBinding(root, icon)) })
}
