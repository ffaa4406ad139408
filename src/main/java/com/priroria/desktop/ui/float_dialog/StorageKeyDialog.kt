package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.desktop.click.DialogClickListener
import binding.TwoFieldInputBinding
import com.priroria.desktop.R

/**
 * The two-value input of an energy setting (ShowElecDialogAction, ShowFuelDialogAction, ShowCombinedDialogAction):
 * confirm hands the two fields to DialogClickListener(21), which checks and saves them under the keys of [mode]
 * and then runs [onSaved]. A value picked from a list (ClickHandler 8) is saved under [option]'s key.
 */
class StorageKeyDialog(@JvmField val kind: Kind) : BaseFloatDialog<TwoFieldInputBinding>(::buildTwoFieldInputBinding) {

    enum class Kind { ELEC, FUEL, COMBINED }

    /** The pair of settings the fields edit (read by DialogClickListener 21): 1 electric, 2 fuel, 3 combined. */
    @JvmField
    var mode: Int = kind.ordinal + 1

    /** Run once the values are saved. */
    @JvmField
    var onSaved: (() -> Unit)? = null

    /** The setting a picked value is stored under (ClickHandler 8). */
    @JvmField
    var option: Option = Option("")

    class Option(@JvmField val storageKey: String)

    init {
        isModal = true
        focusable = true
    }

    override fun getDialogWidth(): Int = panelWidth()

    override fun bindView(binding: TwoFieldInputBinding) {
        val column = binding.rootView.getChildAt(0) as ViewGroup
        val buttons = column.getChildAt(column.childCount - 1) as ViewGroup
        buttons.getChildAt(0).setOnClickListener(DialogClickListener(binding, 21, this))
        buttons.getChildAt(1).setOnClickListener { close() }
    }

    companion object {
        /** The setting-dialog type this window answers to. */
        @JvmField
        val DIALOG_TYPE: Int = 21
    }
}

/** Built in code: the two number fields, then confirm and close. */
private fun buildTwoFieldInputBinding(inflater: LayoutInflater): TwoFieldInputBinding {
    val (root, column) = FloatDialogViews.panel()
    column.layoutParams = column.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    val first = FloatDialogViews.input(column, numeric = true)
    val second = FloatDialogViews.input(column, numeric = true)
    val buttons = FloatDialogViews.buttonRow(column)
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.ok))
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return TwoFieldInputBinding(root, first, second)
}
