package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import app.desktop.click.DialogClickListener
import app.tasks.DeferredAction
import com.priroria.desktop.R
import com.priroria.desktop.utils.AppConfig
import databinding.TextInputDialogBinding

/**
 * A one-field input window: the setting picked by [mode] is checked and saved by DialogClickListener(22)
 * on confirm, which then runs [onSaved]. The values in [adapter] can be picked into the field, the one that
 * matches the field ([ItemAdapter.selected]) marked.
 */
class TextInputDialog : BaseFloatDialog<TextInputDialogBinding>(::buildTextInputBinding) {

    /** Which setting the field edits (read by DialogClickListener 22). */
    @JvmField
    var mode: Int = 0

    /** Run once the value is saved. */
    @JvmField
    var onSaved: (() -> Unit)? = null

    @JvmField
    val adapter: ItemAdapter = ItemAdapter(this)

    init {
        isModal = true
        focusable = true
    }

    override fun getDialogWidth(): Int = panelWidth()

    override fun bindView(binding: TextInputDialogBinding) {
        val column = binding.rootView.getChildAt(0) as ViewGroup
        (column.getChildAt(1) as RecyclerView).adapter = adapter
        val buttons = column.getChildAt(2) as ViewGroup
        buttons.getChildAt(0).setOnClickListener(DialogClickListener(binding, 22, this))
        buttons.getChildAt(1).setOnClickListener(ActionClickListener(this, 4))
    }

    /** Marks the value that the field now holds. */
    fun updateState() {
        val text = binding?.input?.text?.toString() ?: return
        adapter.selected = text
        adapter.notifyDataSetChanged()
    }

    /** The values offered; a tap puts one in the field (DeferredAction 24). */
    class ItemAdapter(private val dialog: TextInputDialog) : BaseListAdapter(ArrayList()) {
        @JvmField
        var selected: String? = null

        init {
            onItemClickListener = BaseListAdapter.OnItemClickListener { adapter, view, position ->
                view.post(DeferredAction(dialog, 24, adapter.getItem(position)?.toString().orEmpty()))
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FloatDialogViews.line(parent)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val text = item?.toString()
            (holder.itemView as TextView).text = text
            val background = if (text == selected) {
                if (AppConfig.isUiMode) R.drawable.option_selected_bg_ui else R.drawable.option_selected_bg
            } else 0
            holder.itemView.setBackgroundResource(background)
        }
    }

    companion object {
        /** Puts [text] in the field, the cursor after it. */
        @JvmStatic
        fun bindText(input: EditText, text: String) {
            input.setText(text)
            input.setSelection(input.text.length)
        }
    }
}

/** Built in code: the field, the offered values, then confirm and close. */
private fun buildTextInputBinding(inflater: LayoutInflater): TextInputDialogBinding {
    val (root, column) = FloatDialogViews.panel()
    column.layoutParams = column.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    val input = FloatDialogViews.input(column)
    val list = RecyclerView(inflater.context).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(inflater.context) }
    column.addView(list, android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    val buttons = FloatDialogViews.buttonRow(column)
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.ok))
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return TextInputDialogBinding(root, input)
}
