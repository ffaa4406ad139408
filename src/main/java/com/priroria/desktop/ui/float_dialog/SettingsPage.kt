package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import com.priroria.desktop.utils.ScreenUtils

/**
 * A settings list page: [loader] gives the rows, [handleAction] (pull to refresh, CallbackAdapter 11) loads them
 * again; [adapter] is redrawn when a setting changes elsewhere (LongClickHandler 3).
 */
class SettingsPage(private val loader: () -> List<Any> = { emptyList() }) :
    BaseFloatDialog<TitledListBinding>(::buildSettingsPageBinding) {

    var adapter: BaseListAdapter? = null

    init {
        isModal = true
    }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.6f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.8f).toInt()

    override fun bindView(binding: TitledListBinding) {
        val rows = RowAdapter()
        adapter = rows
        binding.list.adapter = rows
        handleAction()
    }

    /** Loads the rows again. */
    fun handleAction() {
        adapter?.items = loader()
    }

    private class RowAdapter : BaseListAdapter(ArrayList()) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FloatDialogViews.line(parent)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            (holder.itemView as TextView).text = item?.toString()
        }
    }
}

/** Built in code: a title line and the list. */
private fun buildSettingsPageBinding(inflater: LayoutInflater): TitledListBinding {
    val (root, column) = FloatDialogViews.panel()
    return TitledListBinding(root, FloatDialogViews.title(column, ""), FloatDialogViews.list(column))
}
