package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import app.tasks.StringFormatter
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.AppInfoData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.utils.ScreenUtils
import databinding.ButtonDialogFragmentBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The popup of a long press on a desktop card (LongClickHandler 5): a grid of the apps that can be launched,
 * read by [ButtonItemsLoadTask]; a tap launches one. Its action button resets the card prefs
 * (DialogButtonClickListener 1). FloatDialogTask(8) wires it once attached.
 */
class ButtonDialogFragment : BaseFloatDialog<ButtonDialogFragmentBinding>(::buildButtonDialogBinding) {

    val itemAdapter: ItemAdapter = ItemAdapter(this)

    /** Same as [isShowing]. */
    val showing: Boolean
        get() = isShowing

    init {
        isModal = true
    }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.6f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.7f).toInt()

    /** Shows the popup; true when it is on screen. */
    fun attach(): Boolean {
        show(Gravity.CENTER, 0, 0)
        return isShowing
    }

    override fun dismiss() {
        hide()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusData?) {
        if (StringFormatter.format(byteArrayOf(), event) == StringDecoder.decode(byteArrayOf())) dismiss()
    }

    /** The app grid: icon over name; a tap launches the app and closes the popup. */
    class ItemAdapter(private val dialog: ButtonDialogFragment) : BaseListAdapter(ArrayList()) {
        init {
            onItemClickListener = BaseListAdapter.OnItemClickListener { adapter, view, position ->
                val app = adapter.getItem(position) as AppInfoData? ?: return@OnItemClickListener
                val intent = app.packageName?.let { view.context.packageManager.getLaunchIntentForPackage(it) }
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    view.context.startActivity(intent)
                }
                dialog.dismiss()
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(FloatDialogViews.dp(8), FloatDialogViews.dp(8), FloatDialogViews.dp(8), FloatDialogViews.dp(8))
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val size = FloatDialogViews.dp(56)
            cell.addView(ImageView(context), LinearLayout.LayoutParams(size, size))
            val name = FloatDialogViews.line(cell)
            name.gravity = Gravity.CENTER
            name.setSingleLine()
            cell.addView(name, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val app = item as AppInfoData?
            val cell = holder.itemView as ViewGroup
            (cell.getChildAt(0) as ImageView).setImageDrawable(app?.icon)
            (cell.getChildAt(1) as TextView).text = app?.name
        }
    }
}

/** Built in code: a close button over the grid, and the action button under it. */
private fun buildButtonDialogBinding(inflater: LayoutInflater): ButtonDialogFragmentBinding {
    val (root, column) = FloatDialogViews.panel()
    val header = FloatDialogViews.buttonRow(column)
    val closeButton: View = FloatDialogViews.button(header, inflater.context.getString(R.string.close))
    val recyclerView = FloatDialogViews.list(column)
    val footer = FloatDialogViews.buttonRow(column)
    val actionButton: View = FloatDialogViews.button(footer, inflater.context.getString(R.string.restart_to_take_effect))
    return ButtonDialogFragmentBinding(root, closeButton, root, recyclerView, actionButton)
}
