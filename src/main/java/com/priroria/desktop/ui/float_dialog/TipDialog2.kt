package com.priroria.desktop.ui.float_dialog

import android.view.Gravity
import android.view.View
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.CrashReporter
import com.priroria.desktop.utils.ScreenUtils
import databinding.FloatTipDialogBinding
import unnamed.UiUtils

class TipDialog2 : BaseFloatDialog<FloatTipDialogBinding>(FloatTipDialogBinding::inflate) {
    companion object {
        @Volatile
        @JvmField
        var instance: TipDialog2? = null

        fun getInstance(): TipDialog2? {
            if (instance == null) {
                synchronized(TipDialog2::class.java) {
                    if (instance == null) {
                        instance = TipDialog2()
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun showDefault(dialog: TipDialog2, nestString: String, callback: () -> Unit) {
            dialog.show(
                nestString,
                null, true,
                callback
            )
        }
    }

    override fun getWidth(): Int = ScreenUtils.getDimenPx(2131165458)
    override fun getLayoutId(): Int {
        return ScreenUtils.getDimenPx(2131165368)
    }

    fun showMessage(content: String) {
        binding?.run {
            var bgResIm = if (AppConfig.current.isUiMode()) {
                2131230951
            } else {
                2131230950
            }
            mContentLayout.setBackgroundResource(bgResIm)
            tableText.visibility = View.GONE

            UiUtils.setTextViewColor(sourceText)
            UiUtils.setTextViewColor(tipText)
            sourceText.setText(content)

            btnConfirm.setOnClickListener {
                val confirmed = callback
                dismiss()
                confirmed?.invoke()
            }
        }
    }

    /** Run once the button was pressed (the caller's callback of [show]). */
    var callback: (() -> Unit)? = null

    override fun bindViewBinding(copy: FloatTipDialogBinding) {
        binding = copy
    }

    fun show(
        content: String,
        btnText: String?,
        type: Boolean?,
        callback: () -> Unit
    ) {
        try {
            if (isShowing) {
                dismiss()
                return
            }
            isGlobalDialog = type!!.equals(true)
            this.callback = callback
            showAt(Gravity.CENTER, 0, 0)
            if (null == btnText || btnText.isEmpty()) {
                binding?.also {
                    it.btnConfirm.setText(UiUtils.getString(2131887221))
                }
            } else {
                binding?.also {
                    it.btnConfirm.setText(btnText)
                }
            }

            showMessage(content)
        } catch (e: Exception) {
            CrashReporter.getInstance().report(e)
        }
    }

    override fun dismiss() {
        hideView()
        instance = null
    }

}
