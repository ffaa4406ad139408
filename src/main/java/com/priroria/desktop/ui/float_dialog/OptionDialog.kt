package com.priroria.desktop.ui.float_dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.RunnableClickListener
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ScreenUtils
import databinding.OptionDialogBinding
import unnamed.UiUtils.setTextViewColor

class OptionDialog : BaseFloatDialog<OptionDialogBinding>(OptionBindingFactory) {
    lateinit var container: LinearLayout
    var firstItem: (() -> Unit)? = null
    var secondItem: (() -> Unit)? = null

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.38f).toInt()

    fun createOptionView(context: String, size: Float, white: Boolean, action: (() -> Any?)?): TextView {
        return TextView(container.context).apply {
            text = context
            textSize = size
            gravity = Gravity.CENTER
            setTextViewColor(this)
            setPadding(DensityUtils.dpToPx(12), DensityUtils.dpToPx(14), DensityUtils.dpToPx(12), DensityUtils.dpToPx(14))
            layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                topMargin = DensityUtils.dpToPx(8)
            }
            if (white) {
                setBackgroundResource(if (AppConfig.settings.isUiMode()) R.drawable.add_tv_background_dark else R.drawable.add_tv_background_light)
                setOnClickListener(RunnableClickListener(action, 1))
            }
        }
    }

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.42f).toInt()

    override fun bindView(viewBinding: OptionDialogBinding) {
        val binding = viewBinding as OptionDialogBinding
        StringDecoder.decode(byteArrayOf())
        binding.root.apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(DensityUtils.dpToPx(12), DensityUtils.dpToPx(12), DensityUtils.dpToPx(12), DensityUtils.dpToPx(12))
            container = this
        }
    }

    companion object {
        /** Read by the click listeners of its options before they run. */
        const val FLAG: Int = 0
    }

    object OptionBindingFactory : Function1<LayoutInflater, OptionDialogBinding> {
        override fun invoke(layoutInflater: LayoutInflater): OptionDialogBinding {
            return OptionDialogBinding.inflate(layoutInflater)
        }
    }
}
