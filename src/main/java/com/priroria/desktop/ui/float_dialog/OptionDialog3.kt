package com.priroria.desktop.ui.float_dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.dialog.theme.DispatchTask
import binding.CarCardBinding
import com.priroria.desktop.R
import com.priroria.desktop.utils.KvStore
import unnamed.UiUtils

/**
 * The value window of a setting row: [show] opens it for the value of one setting type, prefilled with
 * what is stored for it; on confirm the value is stored and [callback] runs (the row then shows it again).
 * While shown, DispatchTask(18) lifts the card above the keyboard.
 */
class OptionDialog3 : BaseFloatDialog<CarCardBinding>(::buildOptionDialog3Binding) {

    /** Run once a value is stored. */
    @JvmField
    var callback: Function0<*>? = null

    /** The last keyboard layout logged by DispatchTask 18. */
    @JvmField
    var lastImeState: String? = null

    /** The setting type shown. */
    private var type: Int = 0

    init {
        isModal = true
        focusable = true
    }

    fun setCallback(callback: Function0<*>?) {
        this.callback = callback
    }

    override fun getDialogWidth(): Int = panelWidth()

    /** Opens the window for the setting [type], titled [title]. */
    fun show(type: Int, title: String?) {
        this.type = type
        val binding = initView()
        val column = binding.root.getChildAt(0) as ViewGroup
        (column.getChildAt(0) as TextView).text = title
        val input = column.getChildAt(1) as EditText
        TextInputDialog.bindText(input, KvStore.getString(keyOf(type)))
        val buttons = column.getChildAt(2) as ViewGroup
        buttons.getChildAt(0).setOnClickListener { confirm(input) }
        buttons.getChildAt(1).setOnClickListener { dismiss() }
        show(Gravity.CENTER, 0, 0)
        input.requestFocus()
        binding.root.post(DispatchTask(this, 18))
    }

    private fun confirm(input: EditText) {
        val value = input.text.toString().trim()
        if (value.isEmpty()) {
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887068))
            return
        }
        KvStore.putString(keyOf(type), value)
        UiUtils.hideKeyboard(input)
        dismiss()
        callback?.invoke()
    }

    companion object {
        /** Where the value of a setting type is stored. */
        @JvmStatic
        fun keyOf(type: Int): String = "option_value_$type"
    }
}

/** Built in code: title, field, confirm and close. */
private fun buildOptionDialog3Binding(inflater: LayoutInflater): CarCardBinding {
    val (root, column) = FloatDialogViews.panel()
    column.layoutParams = column.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    FloatDialogViews.title(column, null)
    FloatDialogViews.input(column)
    val buttons = FloatDialogViews.buttonRow(column)
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.ok))
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return CarCardBinding(root)
}
