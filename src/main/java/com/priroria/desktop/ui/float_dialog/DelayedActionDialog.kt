package com.priroria.desktop.ui.float_dialog

import android.view.Gravity
import com.priroria.desktop.utils.ScreenUtils
import z3.EditHolder

class DelayedActionDialog : BaseFloatDialog<EditHolder>(EditHolder::inflate) {

    var pendingTag: String? = null

    override fun getDialogWidth() = ScreenUtils.getDimen(2131165570)

    override fun getDialogHeight() = ScreenUtils.getDimen(2131165672)

    override fun bindView(binding: EditHolder) {
        this.binding = binding
    }

    fun show(titleText: String, displayTag: String?, callback: ((String?) -> Unit)?) {

        if (isShowing) {
            dismiss()
            return
        }
        outsideTouchDismiss = true
        draggable = false
        enterGravity = Gravity.TOP or Gravity.RIGHT
        cancelable = true

        val bottomMargin = ScreenUtils.getDimen(2131165644)
        showAt(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, bottomMargin)

        binding?.root?.let {
            it.removeCallbacks(refreshRunnable)
            it.post(refreshRunnable)
        }
        binding?.root?.let { root ->
            root.post {
                pendingTag = displayTag
                root.contentDescription = titleText
                root.setOnClickListener {
                    callback?.invoke(pendingTag)
                    dismiss()
                }
            }
        }
    }


    override fun dismiss() {
        binding?.root?.removeCallbacks(refreshRunnable)
        pendingTag = null
        hide()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
    /** The keyboard layout last applied by the keep-clear task (DispatchTask 19), to log only changes. */
    var lastImeState: String? = null

    val refreshRunnable = Runnable {
        binding?.root?.requestLayout()
    }
}
