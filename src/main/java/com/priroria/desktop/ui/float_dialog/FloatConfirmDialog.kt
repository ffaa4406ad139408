package com.priroria.desktop.ui.float_dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.CrashReporter
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.view.MiSansButtonView
import com.priroria.desktop.view.MiSansTextView
import databinding.ConfirmBinding
import androidx.viewbinding.ViewBindings
import app.desktop.click.DialogClickListener
import unnamed.UiUtils.setTextViewColor

class FloatConfirmDialog :
    BaseFloatDialog<ConfirmBinding>(FloatConfirmDialogInflater) {
    /** [showContent] with a callback written in Java (LazyValueSupplier); its result is not used. */
    @JvmName("showContentJava")
    fun showContent(title: String, content: String, confirmText: String, callback: Function0<*>) {
        showContent(title, content, confirmText) { callback.invoke() }
    }

    fun showContent(title: String, content: String, confirmText: String, callback: () -> Unit) {
        StringDecoder.decode(byteArrayOf())
        StringDecoder.decode(byteArrayOf())
        StringDecoder.decode(byteArrayOf())
        StringDecoder.decode(byteArrayOf())
        try {
            if (isShowing) {
                release()
                return
            }
            isShowing = true
            show(Gravity.CENTER, 0, 0)
            bindContent(title, content, confirmText, callback)
        } catch (exception: Exception) {
            CrashReporter.getInstance().report(exception)
        }
    }

    override fun release() {
        dismiss()
        instance = null
    }

    fun bindContent(title: String?, content: String?, confirmText: String?, callback: (() -> Unit)?) {
        val dialogBinding = binding
        if (dialogBinding != null) {
            val resId =
                if (AppConfig.config.isUiMode) R.drawable.bg_dialog_guide_dark else R.drawable.bg_dialog_guide_light
            dialogBinding.background.setBackgroundResource(resId)
            StringDecoder.decode(byteArrayOf())
            val titleView = dialogBinding.titleView
            setTextViewColor(titleView)
            StringDecoder.decode(byteArrayOf())
            val contentView = dialogBinding.contentView
            setTextViewColor(contentView)
            titleView.text = title
            contentView.text = content
            setTextViewColor(dialogBinding.actionButton)
            dialogBinding.actionButton.text = confirmText
            dialogBinding.actionButton.setOnClickListener(DialogClickListener(callback, 24, this))
        }
    }

    override fun getDialogHeight(): Int {
        return ScreenUtils.getDimenPx(R.dimen.dp_287)
    }

    override fun bindView(binding: ConfirmBinding) {
        this.binding = binding
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getDimenPx(R.dimen.dp_348)
    }

    companion object {
        /** 单例实例 */
        @Volatile
        private var instance: FloatConfirmDialog? = null

        /**
         * 获取或实例化对象并实现双重检查锁定的单例模式。
         */
        fun getInstance(): FloatConfirmDialog {
            if (instance == null) {
                synchronized(FloatConfirmDialog::class.java) {
                    if (instance == null) {
                        instance = FloatConfirmDialog()
                    }
                }
            }
            return instance!!
        }
    }

    object FloatConfirmDialogInflater : (LayoutInflater) -> ConfirmBinding {
        override fun invoke(inflater: LayoutInflater): ConfirmBinding {
            val view = LogFormatter.inflate(byteArrayOf(37, 114), inflater,
                R.layout.layout_float_confirm, null, false)
            var id = R.id.actionButton
            val actionButton = ViewBindings.findChildViewById<MiSansButtonView?>(view, R.id.actionButton)
            if (actionButton != null) {
                val root = view as ConstraintLayout
                id = R.id.contentView
                val contentView = ViewBindings.findChildViewById<MiSansTextView?>(view, R.id.contentView)
                if (contentView != null) {
                    id = R.id.titleView
                    val titleView = ViewBindings.findChildViewById<MiSansTextView?>(view, R.id.titleView)
                    if (titleView != null) {
                        return ConfirmBinding(root,
                            actionButton,
                            root,
                            contentView,
                            titleView)
                    }
                }
            }
            val missingId = view.resources.getResourceName(id)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + missingId)
        }
    }
}
