package com.priroria.desktop.ui.float_dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.ui.activity.MainActivityAction
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.view.MiSansButtonView
import com.priroria.desktop.view.MiSansTextView
import layoutbinding.CruiseBinding
import app.click.ActionClickListener as SimpleClickListener
import unnamed.UiUtils.setTextViewColor

class ConfirmDialog(context: Context) : Dialog(context, R.style.transparentFgDialog) {
    lateinit var binding: CruiseBinding
    var owner: MainActivityAction? = null
    /** Run by the button that closes the dialog (once). */
    var onConfirm: (() -> Unit)? = null

    /**
     * The first-run guide of the desktop is this dialog (MainActivity): its callback is run by the button that
     * closes it, the other button ends the app.
     */
    var callback: (() -> Unit)?
        get() = onConfirm
        set(value) {
            onConfirm = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm, null, false)
        var i = R.id.btn_cancel_button
        val btn_cancel_button = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_cancel_button) as MiSansButtonView?
        if (btn_cancel_button != null) {
            i = R.id.btn_confirm_button
            val btn_confirm_button = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_confirm_button) as MiSansButtonView?
            if (btn_confirm_button != null) {
                val constraintLayout = inflate as ConstraintLayout
                i = R.id.scrollView
                if ((androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.scrollView) as NestedScrollView?) != null) {
                    i = R.id.tv_message
                    val tv_message = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_message) as MiSansTextView?
                    if (tv_message != null) {
                        i = R.id.tv_title
                        val tv_title = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_title) as MiSansTextView?
                        if (tv_title != null) {
                            val newBinding = CruiseBinding(constraintLayout, btn_cancel_button, btn_confirm_button, constraintLayout, tv_message, tv_title, 1)
                            StringDecoder.decode(byteArrayOf())
                            binding = newBinding
                            setContentView(constraintLayout)
                            setCanceledOnTouchOutside(false)
                            setCancelable(false)
                            val currentBinding = binding
                            val background = if (AppConfig.settings.isUiMode()) R.drawable.dialog_background_dark else R.drawable.dialog_background
                            (currentBinding.contentLayout as ConstraintLayout).setBackgroundResource(background)
                            StringDecoder.decode(byteArrayOf())
                            setTextViewColor(currentBinding.titleText as MiSansTextView)
                            StringDecoder.decode(byteArrayOf())
                            setTextViewColor(currentBinding.messageText as MiSansTextView)
                            val cancelListener = ActionClickListener(this, 15)
                            (currentBinding.cancelButton as MiSansButtonView).setOnClickListener(cancelListener)
                            val confirmListener = SimpleClickListener(10)
                            (currentBinding.confirmButton as MiSansButtonView).setOnClickListener(confirmListener)
                            return
                        }
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(i)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }
}
