package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.ItemDelegate
import com.airbnb.lottie.LottieAnimationView
import com.priroria.desktop.R
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.utils.ConfigurationHelper
import databinding.AcBarBinding

/**
 * Air recirculation item (bar type 19): shows whether the A/C circulates the cabin air (10091/20091, 1 is inner
 * circulation) and switches it (CycleModeClickListener: 20091); with the animated nav icons its animation plays the
 * switch (AcBarAnimationRunnable).
 */
class DoorLockWrapper(binding: AcBarBinding) : CarSwitchItemHolder<AcBarBinding>(binding, 10091, 20091,
    binding.clickView, binding.animationView, R.drawable.nav_cycle_inner, R.drawable.nav_cycle_outer) {

    override var isOn: Boolean
        get() = carInfo.isAcCycleMode
        set(value) = carInfo.setAcCycleMode(value)

    override fun animationJson() = ConfigurationHelper.navAcBarInternalOutsideRecycle()

    override fun clickListener() = CycleModeClickListener(binding, this)

    override fun animationTask(mode: Int) = AcBarAnimationRunnable(binding, mode)

    class Factory : ItemDelegate {
        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            val root = LayoutInflater.from(context).inflate(R.layout.nav_item_front_defrost, parent, false) as ConstraintLayout
            val icon = ViewBindings.findChildViewById<ImageView>(root, R.id.icon)!!
            // the item has no tip of its own: the icon stands in the binding's tip slot
            return DoorLockWrapper(AcBarBinding(root, root, icon,
                ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.animation)!!, icon))
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder as DoorLockWrapper).bind(item as CustomBarItem?)
        }
    }
}
