package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.ItemDelegate
import bindings.RearDefrostViews
import com.airbnb.lottie.LottieAnimationView
import com.priroria.desktop.R
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.utils.ConfigurationHelper

/**
 * Rear defrost item (bar type 18): shows whether the rear window heating is on (10107/20107, 1 is on) and switches it
 * (RearDefrostClickListener: 20107); with the animated nav icons its animation plays the switch
 * (RearDefrostAnimationTask).
 */
class CarDeviceHolder(binding: RearDefrostViews) : CarSwitchItemHolder<RearDefrostViews>(binding, 10107, 20107,
    binding.defrostButton, binding.defrostAnimation, R.drawable.nav_rear_defrost_on, R.drawable.nav_rear_defrost_off) {
    companion object {
        const val section = 0
    }

    override var isOn: Boolean
        get() = carInfo.isAcRearDefrostSwitch
        set(value) = carInfo.setAcRearDefrostSwitch(value)

    override fun animationJson() = ConfigurationHelper.navAcBarRearDefrost()

    override fun clickListener() = RearDefrostClickListener(binding, this)

    override fun animationTask(mode: Int) = RearDefrostAnimationTask(binding, mode)

    class Factory : ItemDelegate {
        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            val root = LayoutInflater.from(context).inflate(R.layout.nav_item_front_defrost, parent, false) as ConstraintLayout
            return CarDeviceHolder(RearDefrostViews(root, ViewBindings.findChildViewById<ImageView>(root, R.id.icon)!!,
                ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.animation)!!))
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder as CarDeviceHolder).bind(item as CustomBarItem?)
        }
    }
}
