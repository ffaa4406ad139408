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
import com.airbnb.lottie.LottieAnimationView
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.user.UserInfoHelper
import databinding.AcBarBinding
import image.ImageLoader

/**
 * Air recirculation item (bar type 19): shows whether the A/C circulates the cabin air (10091/20091, 1 is inner
 * circulation) and switches it (CycleModeClickListener: 20091); with the animated nav icons its animation plays the
 * switch (AcBarAnimationRunnable).
 */
class DoorLockWrapper(binding: AcBarBinding) : CustomBarViewHolder<AcBarBinding>(binding) {

    override fun getViews(): ArrayList<Any> = arrayListOf()

    override fun clearViews() {
        val mode = { value: String ->
            carInfo.setAcCycleMode(value.toIntOrNull() == 1)
            refreshUi()
        }
        registerListener(10091, mode)
        registerListener(20091, mode)
    }

    override fun initViews() {
        binding.animationView.setAnimationFromJson(ConfigurationHelper.navAcBarInternalOutsideRecycle())
        val listener = CycleModeClickListener(binding, this)
        binding.clickView.setOnClickListener(listener)
        binding.animationView.setOnClickListener(listener)
    }

    /** Asks the car for the circulation mode. */
    override fun onDataChanged() {
        App.forwardRequest(10091, 0)
    }

    override fun refreshUi() {
        val inner = carInfo.isAcCycleMode
        if (UserInfoHelper.detectUiNavFeature()) {
            binding.clickView.visibility = View.GONE
            binding.animationView.visibility = View.VISIBLE
            binding.animationView.post(AcBarAnimationRunnable(binding, if (inner) 0 else 1))
        } else {
            binding.clickView.visibility = View.VISIBLE
            binding.animationView.visibility = View.GONE
            ImageLoader.load(binding.clickView as ImageView, if (inner) R.drawable.nav_cycle_inner else R.drawable.nav_cycle_outer)
        }
    }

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
