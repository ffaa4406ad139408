package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.ui.floatview.bar.view_holder.SettingSwitchViewHolder
import com.priroria.desktop.utils.KvStore
import unnamed.UiUtils

/**
 * A value cell of a settings grid (a type 6 row that has a key, such as an instrument view's x, y or scale): its
 * title over a number field showing the value stored under the row's key. A typed number (SettingValueListener 0)
 * hands the row's value handler ([Constants.handlerFor]) to the list.
 */
class AcWrapper(val views: ValueCellBinding) : SettingSwitchViewHolder(views) {

    private var watcher: TextWatcher? = null

    override fun bindData(data: SettingSwitchItemData) {
        views.title.text = data.title
        watcher?.let { views.input.removeTextChangedListener(it) }
        views.input.setText(KvStore.getString(data.key))
        val listener = SettingValueListener(data, this, 0)
        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                listener.invoke(views.input, s?.toString().orEmpty(), null)
            }
        }.also { views.input.addTextChangedListener(it) }
    }

    /** The cell's views: the title over the number field. */
    class ValueCellBinding(
        private val rootView: LinearLayout,
        @JvmField val title: TextView,
        @JvmField val input: EditText,
    ) : ViewBinding {
        override fun getRoot(): LinearLayout = rootView

        companion object {
            fun build(context: Context): ValueCellBinding {
                val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
                val title = TextView(context).apply { UiUtils.setTextViewColor(this) }
                val input = EditText(context).apply {
                    setSingleLine()
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                    UiUtils.setTextViewColor(this)
                }
                root.addView(title)
                root.addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                return ValueCellBinding(root, title, input)
            }
        }
    }

    /** Creates and binds the value cells of a list. */
    class RowDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<SettingSwitchItemData, AcWrapper> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AcWrapper =
            AcWrapper(ValueCellBinding.build(context))

        override fun onBind(holder: AcWrapper, position: Int, item: SettingSwitchItemData?) {
            holder.bindSwitch(item)
        }
    }

    companion object {
        /** [text] was typed into [holder]'s cell: a whole number is the row's new value. */
        @JvmStatic
        fun applyText(item: SettingSwitchItemData, holder: AcWrapper, text: String) {
            val value = text.trim().toIntOrNull() ?: return
            if (Constants.isOpen(item)) Constants.dispatch(holder, Constants.handlerFor(item, value))
        }
    }
}
