package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.priroria.desktop.App
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.user.UserInfoHelper
import image.ImageLoader

/**
 * A nav item that shows and switches one on/off state of the car: the car reports the state under [stateId] and
 * [commandId] (1 is on) and is asked for it under [stateId]. With the animated nav icons [animation] plays the state
 * ([animationTask] 0 on, 1 off), otherwise [button] shows [onIcon] or [offIcon]; a tap on either runs [clickListener].
 */
abstract class CarSwitchItemHolder<B : ViewBinding>(
    binding: B,
    private val stateId: Int,
    private val commandId: Int,
    private val button: View,
    private val animation: LottieAnimationView,
    private val onIcon: Int,
    private val offIcon: Int,
) : CustomBarViewHolder<B>(binding) {

    /** The state as the car-info snapshot keeps it. */
    abstract var isOn: Boolean

    abstract fun animationJson(): String

    abstract fun clickListener(): View.OnClickListener

    abstract fun animationTask(mode: Int): Runnable

    override fun getViews(): ArrayList<Any> = arrayListOf()

    override fun clearViews() {
        val state = { value: String ->
            isOn = value.toIntOrNull() == 1
            refreshUi()
        }
        registerListener(stateId, state)
        registerListener(commandId, state)
    }

    override fun initViews() {
        animation.setAnimationFromJson(animationJson())
        val listener = clickListener()
        button.setOnClickListener(listener)
        animation.setOnClickListener(listener)
    }

    /** Asks the car for the state. */
    override fun onDataChanged() {
        App.forwardRequest(stateId, 0)
    }

    override fun refreshUi() {
        val on = isOn
        if (UserInfoHelper.detectUiNavFeature()) {
            button.visibility = View.GONE
            animation.visibility = View.VISIBLE
            animation.post(animationTask(if (on) 0 else 1))
        } else {
            button.visibility = View.VISIBLE
            animation.visibility = View.GONE
            ImageLoader.load(button as ImageView, if (on) onIcon else offIcon)
        }
    }
}
