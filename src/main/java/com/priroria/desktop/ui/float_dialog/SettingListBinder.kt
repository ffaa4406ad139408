package com.priroria.desktop.ui.float_dialog

import android.view.View
import app.adapter.BaseListAdapter

/**
 * Takes a tap on an entry of a picker list: the entry goes to [callback] (kinds 6 and 7: VariableSheet,
 * OperatorPickerDialog) or to [holder] (kind 8: SecondaryListDialog), then the picker closes.
 */
class SettingListBinder private constructor(
    private val items: List<Any?>,
    private val dialog: BaseFloatDialog<*>,
    private val callback: ((Any?) -> Any?)?,
    private val holder: ListSelectionHolder?,
    private val kind: Int
) : BaseListAdapter.OnItemClickListener {

    constructor(items: List<Any?>, dialog: BaseFloatDialog<*>, callback: (Any?) -> Any?, kind: Int) :
        this(items, dialog, callback, null, kind)

    constructor(items: List<Any?>, kind: Int, dialog: SecondaryListDialog, holder: ListSelectionHolder) :
        this(items, dialog, null, holder, kind)

    override fun onItemClick(adapter: BaseListAdapter, view: View, position: Int) {
        val item = if (position in items.indices) items[position] else adapter.getItem(position)
        if (item == null) return
        if (kind == 8) holder?.onItemSelected(item) else callback?.invoke(item)
        dialog.dismiss()
    }
}
