package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.R

/** A text, an optional list and one button (NoticeDialog, WindowListDialog, EventFloatDialog, ActionFloatDialog). */
class TextPanelViews(
    private val root: ConstraintLayout,
    @JvmField val text: TextView,
    @JvmField val list: RecyclerView,
    @JvmField val button: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        /** Built in code; the list only takes room when it has rows. */
        @JvmStatic
        fun build(inflater: LayoutInflater): TextPanelViews {
            val (root, column) = FloatDialogViews.panel()
            val text = FloatDialogViews.title(column, "")
            val list = FloatDialogViews.list(column)
            val buttons = FloatDialogViews.buttonRow(column)
            val button = FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
            return TextPanelViews(root, text, list, button)
        }
    }
}

/** Plain text rows. */
internal open class TextRowsAdapter : app.adapter.BaseListAdapter(ArrayList()) {
    override fun onCreateViewHolder(context: android.content.Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(FloatDialogViews.line(parent)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        (holder.itemView as TextView).text = item?.toString()
    }
}
