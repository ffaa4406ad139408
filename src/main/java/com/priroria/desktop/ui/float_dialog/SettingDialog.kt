package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingViewHolder2
import com.priroria.desktop.utils.ScreenUtils
import databinding.SettingDialogBinding
import app.tasks.StringFormatter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingDialog : BaseFloatDialog<SettingDialogBinding> {
    companion object {
        val instance by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            LazyValueSupplier(
                4
            )
        )
    }

    constructor(bindingFactory: Function1<LayoutInflater, SettingDialogBinding>) : super(bindingFactory) {
    }

    var holder: SettingViewHolder2? = null

    public override fun bindView(holder: SettingDialogBinding) {
        this.holder = SettingViewHolder2(holder as SettingDialogBinding)
    }

    public override fun getDialogWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.86f).toInt()
    }

    public override fun getDialogHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.78f).toInt()
    }

    /** The back key and a tap outside both close here: the update check stops with the window, and its content goes with it. */
    override fun dismiss() {
        val holder = this.holder
        if (holder != null) {
            val countDownTimer = holder.countDownTimer
            if (countDownTimer != null) {
                countDownTimer.cancel()
            }
            holder.countDownTimer = null
            val binding = holder.binding
            if (binding != null) {
                binding.imageView.setImageDrawable(null)
            }
        }
        this.holder = null
        super.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: EventBusData) {
        if (StringFormatter.eventKey(
                byteArrayOf(),
                messageEvent
            ) == StringDecoder.decode(
                byteArrayOf()
            ) && messageEvent.value == StringDecoder.decode(byteArrayOf())
        ) {
            val holder = this.holder
            if (holder != null) {
                holder.refresh()
            }
        }
    }
}
