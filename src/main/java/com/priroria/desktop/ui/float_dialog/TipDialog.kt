package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.R
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ScreenUtils
import databinding.TipDialogBinding
import unnamed.UiUtils

class TipDialog
    : BaseFloatDialog<TipDialogBinding>(TipDialogBinding::inflate) {

    companion object {
        const val MODE_DEFAULT: Int = 0
    }

    var helper: (() -> Unit)? = null

    public override fun bindView(holder: TipDialogBinding) {
        this.binding = holder as TipDialogBinding
    }

    public override fun getDialogWidth(): Int = ScreenUtils.getDimenPx(R.dimen.edit_dialog_width)

    public override fun getDialogHeight(): Int =
        ScreenUtils.getDimenPx(R.dimen.edit_dialog_height)

    override fun onBackPressed() {
        this.dismiss()
    }

    fun showMessage(message: String?) {
        if (this.isShowing) {
            this.dismiss()
            return
        }
        this.isShowing = true
        // 17 = Gravity.CENTER
        this.setPosition(17, 0, 0)
        val binding: TipDialogBinding? = this.binding
        if (binding != null) {
            val background: Int =
                if (AppConfig.settings.isUiMode) R.drawable.theme_dark_dialog
                else R.drawable.theme_light_dialog
            binding.container.setBackgroundResource(background)
            UiUtils.setTextViewColor(binding.titleView)
            UiUtils.setTextViewColor(binding.messageView)
            binding.titleView.text = message
            binding.confirmButton.setOnClickListener(ActionClickListener(this, 9))
        }
    }
}
