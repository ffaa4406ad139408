package com.priroria.desktop.ui.float_dialog

import android.view.Gravity
import com.priroria.desktop.utils.ScreenUtils
import z3.EditHolder

class DelayedActionDialog : BaseFloatDialog<EditHolder>(EditHolder::inflate) {

    var pendingTag: String? = null

    override fun getDialogWidth() = ScreenUtils.getDimen(2131165570)

    override fun getDialogHeight() = ScreenUtils.getDimen(2131165672)

    override fun bind(binding: EditHolder) {
        viewBinding = binding // Provide the binding to the base class
    }

    fun show(titleText: String, displayTag: String?, callback: ((String?) -> Unit)?) {

        if (isShowing) {
            dismiss()
            return
        }
        isShowCancel = true
        isDraggable = false
        enterGravity = Gravity.TOP or Gravity.RIGHT
        setHideOnSelectAction = true

        val bottomMargin = ScreenUtils.getDimen(2131165644)
        showAt(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, bottomMargin)

        viewBinding?.root?.let {
            it.removeCallbacks(refreshRunnable)
            it.post(refreshRunnable)
        }
        viewBinding?.root?.let { root ->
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
        viewBinding?.root?.removeCallbacks(refreshRunnable)
        pendingTag = null
        hide()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
    val refreshRunnable = Runnable {
        viewBinding?.root?.requestLayout()
    }
}
