package com.priroria.desktop.ui.float_dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.CrashReporter
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.SettingBackupDefaults
import databinding.RebootConfirmBinding
import unnamed.UiUtils

public class RebootConfirmDialog private constructor() :
    BaseFloatDialog<RebootConfirmBinding>(BindingInflater) {

    private var rebootPending: Boolean = false

    /** Run once the user has confirmed (the caller's callback). */
    var onConfirmed: (() -> Unit)? = null

    override fun getDialogHeight(): Int =
        ScreenUtils.getDimenPx(R.dimen.dp_287)

    override fun getDialogWidth(): Int =
        ScreenUtils.getDimenPx(R.dimen.dp_348)

    override fun bindView(binding: RebootConfirmBinding) {
        this.binding = binding
    }

    fun bindViews(isShutdown: Boolean) {
        val b = binding ?: return
        val backgroundRes = if (AppConfig.uiConfig.isUiMode) {
            R.drawable.design_bg_dialog_no_bar_multi_win
        } else {
            R.drawable.design_bg_dialog_no_bar
        }
        b.dialogLayout.setBackgroundResource(backgroundRes)
        b.titleText.apply {
            UiUtils.setTextViewColor(this)
            setText(if (isShutdown) R.string.sure_shutdown else R.string.sure_reboot)
        }
        b.messageText.apply {
            UiUtils.setTextViewColor(this)
        }
        b.extraView.apply {
            isVisible = isShutdown
        }
        b.actionView.apply {
            if (!isShutdown) {
                // Re-anchor the action view while the extra view is hidden
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    startToEnd = -1
                    startToStart = 0
                    layoutParams = this
                }
            }
        }
        b.extraView.setOnClickListener(RebootClickListener(this, 0))
        b.actionView.setOnClickListener(RebootClickListener(this, 1))
    }

    fun show(source: String, shouldShutdown: Boolean, callback: () -> Unit) {
        val d = SettingBackupDefaults
        d.writeLog(
            StringDecoder.decode(byteArrayOf()),
            "SureRebootWindow=show from=" + source
        )
        try {
            if (isShowing) {
                if (rebootPending) return
                dismiss()
                return
            }
            rebootPending = !shouldShutdown
            onConfirmed = callback
            isShowing = true
            show(Gravity.CENTER, 0, 0)
            bindViews(shouldShutdown)
        } catch (e: Exception) {
            CrashReporter.getInstance().report(e)
        }
    }

    override fun dismiss() {
        hide()
        rebootPending = false
        instance = null
    }

    internal companion object {
        @Volatile
        private var instance: RebootConfirmDialog? = null

        fun getInstance(): RebootConfirmDialog =
            instance ?: synchronized(RebootConfirmDialog::class.java) {
                instance ?: RebootConfirmDialog().also { instance = it }
            }
    }

    private object BindingInflater :
        Function1<LayoutInflater, RebootConfirmBinding> {
        override fun invoke(inflater: LayoutInflater): RebootConfirmBinding =
            RebootConfirmBinding.inflate(inflater)
    }
}
