package com.priroria.desktop.ui.float_dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.view.MiSansTextView
import androidx.viewbinding.ViewBindings
import com.priroria.desktop.utils.KvStore
import unnamed.UiUtils

class TimeEditDialog : BaseFloatDialog<TimeEditDialog.TimeEditBinding>(TimeEditDialog.TimeEditBinding.Companion::inflate) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private var mode: Int = 1
    @JvmField
    var callback: (() -> Unit)? = null

    fun show(mode: Int, hint: String) {
        if (isShowing) {
            dismiss()
            return
        }
        cancelable = true
        softInputMode = 16
        this.mode = mode
        fullScreen = true
        setPosition(Gravity.CENTER, 0, 0)

        binding?.let { dialog ->

            val editBINDING = dialog.title
            editBINDING.text = hint
            val confirm = UiUtils.getLocalizedString(R.string.ok)
            val button = dialog.hintView
            button.text = confirm

            // 1. 背景图切换
            val backgroundRes = if (AppConfig.carInfo.isUiMode) {
                R.drawable.m2_dialog_record_clip_icon_preview_bg
            } else {
                R.drawable.m2_dialog_record_clip_icon_preview_bg2
            }
            dialog.layout.setBackgroundResource(backgroundRes)

            // 2. 文本颜色
            UiUtils.setTextViewColor(dialog.confirmButton)
            UiUtils.setTextViewColor(editBINDING)
            UiUtils.setTextViewColor(dialog.confirmButton)

            // 3. 时间输入框样式
            val inputBackground = if (AppConfig.carInfo.isUiMode) {
                R.drawable.time_edit_bg
            } else {
                R.drawable.time_edit_bg2
            }
            dialog.minuteInput.setBackgroundResource(inputBackground)
            UiUtils.setEditTextColor(dialog.minuteInput)
            UiUtils.setHintColorFromConfig(dialog.minuteInput)
            dialog.hourInput.setBackgroundResource(inputBackground)
            UiUtils.setEditTextColor(dialog.hourInput)
            UiUtils.setHintColorFromConfig(dialog.hourInput)

            when (mode) {
                1 -> {
                    val minute = KvStore.getInt(byteArrayOf())
                    val hour = KvStore.getInt(byteArrayOf())
                    dialog.minuteInput.setText("$minute")
                    dialog.hourInput.setText("$hour")
                }
                2 -> {
                    val minute = KvStore.getInt(byteArrayOf())
                    val hour = KvStore.getInt(byteArrayOf())
                    dialog.minuteInput.setText("$minute")
                    dialog.hourInput.setText("$hour")
                }
                3 -> {
                    val minute = KvStore.getInt(byteArrayOf())
                    val hour = KvStore.getInt(byteArrayOf())
                    dialog.minuteInput.setText("$minute")
                    dialog.hourInput.setText("$hour")
                }
                4 -> {
                    val minute = KvStore.getInt(byteArrayOf())
                    val hour = KvStore.getInt(byteArrayOf())
                    dialog.minuteInput.setText("$minute")
                    dialog.hourInput.setText("$hour")
                }
            }

            button.setOnClickListener {
                val hour = dialog.hourInput.text.toString().toIntOrNull() ?: return@setOnClickListener
                val minute = dialog.minuteInput.text.toString().toIntOrNull() ?: return@setOnClickListener

                if (hour !in 0..23) return@setOnClickListener
                if (minute !in 0..59) return@setOnClickListener

                when (mode) {
                    1 -> {
                        KvStore.putInt(byteArrayOf(), hour)
                        KvStore.putInt(byteArrayOf(), minute)
                    }
                    2 -> {
                        KvStore.putInt(byteArrayOf(), hour)
                        KvStore.putInt(byteArrayOf(), minute)
                    }
                    3 -> {
                        KvStore.putInt(byteArrayOf(), hour)
                        KvStore.putInt(byteArrayOf(), minute)
                    }
                    4 -> {
                        KvStore.putInt(byteArrayOf(), hour)
                        KvStore.putInt(byteArrayOf(), minute)
                    }
                }
                callback?.invoke()
                dismiss()
            }
        }
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getDimenPx(R.dimen.dp_541)
    }

    override fun getDialogHeight(): Int {
        return ScreenUtils.getDimenPx(R.dimen.dp_270)
    }

    override fun onBackPressed() {
        dismiss()
    }

    override fun bindView(binding: TimeEditBinding) {
        this.binding = binding as TimeEditBinding
    }

    class TimeEditBinding(
        val rootView: View,
        val title: MiSansTextView,
        val layout: ConstraintLayout,
        val hourInput: EditText,
        val minuteInput: EditText,
        val confirmButton: MiSansTextView,
        val hintView: MiSansTextView
    ) : ViewBinding {
        override fun getRoot(): View {
            return rootView
        }

        companion object {

            fun inflate(inflater: LayoutInflater): TimeEditBinding {
                val view = inflater.inflate(R.layout.time_edit_dialog, null, false)
                // 记录当前查找的控件 ID，缺失时用于报错
                var id = R.id.title
                val title = ViewBindings.findChildViewById(view, id) as MiSansTextView?
                if (title != null) {
                    val layout = view as ConstraintLayout
                    id = R.id.hourInput
                    val hourInput = ViewBindings.findChildViewById(view, id) as EditText?
                    if (hourInput != null) {
                        id = R.id.minuteInput
                        val minuteInput = ViewBindings.findChildViewById(view, id) as EditText?
                        if (minuteInput != null) {
                            id = R.id.confirmButton
                            if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                                id = R.id.clearButton
                                if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                                    id = R.id.confirm_btn
                                    val confirmButton = ViewBindings.findChildViewById(view, id) as MiSansTextView?
                                    if (confirmButton != null) {
                                        id = R.id.confirm_btn_text
                                        val hintView = ViewBindings.findChildViewById(view, id) as MiSansTextView?
                                        if (hintView != null) {
                                            return TimeEditBinding(
                                                rootView = layout,
                                                title = title,
                                                layout = layout,
                                                hourInput = hourInput,
                                                minuteInput = minuteInput,
                                                confirmButton = confirmButton,
                                                hintView = hintView
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                val resName = view.resources.getResourceName(id)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resName)
            }
        }
    }
}
