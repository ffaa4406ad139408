package com.priroria.desktop.ui.float_dialog

import android.app.ActivityManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.BaseListAdapter
import app.dialog.theme.DispatchTask
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.utils.ScreenUtils
import databinding.ColorPickerDialogBinding

/**
 * The list window of the bar's data item and the nav bar's remote-control item: the app processes that are
 * running, read again every 3 s and when pulled down. FloatDialogTask(4) wires its buttons and list once it is shown.
 */
class ColorPickerDialog : BaseFloatDialog<ColorPickerDialogBinding>(::buildBinding) {

    val adapterLazy: Lazy<ItemAdapter> = lazy { ItemAdapter() }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.5f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.7f).toInt()

    override fun bindView(binding: ColorPickerDialogBinding) {
        binding.root.post(FloatDialogTask(this, 4))
    }

    /** Reads the list again every 3 s while shown (DispatchTask 17). */
    override fun onShown() {
        binding?.root?.postDelayed(DispatchTask(this, 17), 3_000)
    }

    /** Reads the running processes into the list. */
    fun loadData() {
        val manager = App.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val lines = manager.runningAppProcesses.orEmpty()
            .sortedBy { it.processName }
            .map { "${it.processName}  (${it.pid})" }
        adapterLazy.value.items = ArrayList<Any>(lines)
        binding?.refreshLayout?.isRefreshing = false
    }

    /** Reads the list again while shown. */
    fun refresh() {
        if (isShowing) loadData()
    }

    /** The pull-down of the list (CallbackAdapter 9). */
    fun handleAction() {
        loadData()
    }

    override fun dismiss() {
        hide()
        if (current === this) current = null
    }

    class ItemAdapter : BaseListAdapter(ArrayList()) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FloatDialogViews.line(parent)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            (holder.itemView as TextView).text = item?.toString()
        }
    }

    /** Opens the window, or closes the one that is open. */
    object DialogHelper {
        @JvmStatic
        fun show() {
            val open = current
            if (open != null && open.isShowing) {
                open.dismiss()
                return
            }
            val dialog = ColorPickerDialog()
            current = dialog
            dialog.show()
        }
    }

    companion object {
        @Volatile
        private var current: ColorPickerDialog? = null

        @JvmStatic
        fun showRemoteControlDialog() {
            DialogHelper.show()
        }
    }
}

/** Built in code: the title with the close button, the pull-to-refresh list and the action button. */
private fun buildBinding(inflater: LayoutInflater): ColorPickerDialogBinding {
    val (root, column) = FloatDialogViews.panel()
    val header = FloatDialogViews.buttonRow(column)
    val actionButton = FloatDialogViews.button(header, inflater.context.getString(R.string.ok))
    val closeButton = FloatDialogViews.button(header, inflater.context.getString(R.string.close))
    val refreshLayout = SwipeRefreshLayout(inflater.context)
    val recyclerView = RecyclerView(inflater.context)
    refreshLayout.addView(recyclerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    column.addView(refreshLayout, android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    return ColorPickerDialogBinding(root, closeButton, actionButton, recyclerView, refreshLayout)
}
