package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.ItemDelegate
import bindings.RearDefrostViews
import com.airbnb.lottie.LottieAnimationView
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.user.UserInfoHelper
import image.ImageLoader

/**
 * Rear defrost item (bar type 18): shows whether the rear window heating is on (10107/20107, 1 is on) and switches it
 * (RearDefrostClickListener: 20107); with the animated nav icons its animation plays the switch
 * (RearDefrostAnimationTask).
 */
class CarDeviceHolder(binding: RearDefrostViews) : CustomBarViewHolder<RearDefrostViews>(binding) {
    companion object {
        const val section = 0
    }

    override fun getViews(): ArrayList<Any> = arrayListOf()

    override fun clearViews() {
        val state = { value: String ->
            carInfo.setAcRearDefrostSwitch(value.toIntOrNull() == 1)
            refreshUi()
        }
        registerListener(10107, state)
        registerListener(20107, state)
    }

    override fun initViews() {
        binding.defrostAnimation.setAnimationFromJson(ConfigurationHelper.navAcBarRearDefrost())
        val listener = RearDefrostClickListener(binding, this)
        binding.defrostButton.setOnClickListener(listener)
        binding.defrostAnimation.setOnClickListener(listener)
    }

    /** Asks the car whether the rear defrost is on. */
    override fun onDataChanged() {
        App.forwardRequest(10107, 0)
    }

    override fun refreshUi() {
        val on = carInfo.isAcRearDefrostSwitch
        if (UserInfoHelper.detectUiNavFeature()) {
            binding.defrostButton.visibility = View.GONE
            binding.defrostAnimation.visibility = View.VISIBLE
            binding.defrostAnimation.post(RearDefrostAnimationTask(binding, if (on) 0 else 1))
        } else {
            binding.defrostButton.visibility = View.VISIBLE
            binding.defrostAnimation.visibility = View.GONE
            ImageLoader.load(binding.defrostButton as ImageView, if (on) R.drawable.nav_rear_defrost_on else R.drawable.nav_rear_defrost_off)
        }
    }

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
