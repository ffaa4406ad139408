package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import app.iter.TaskWrapper
import com.priroria.desktop.R
import com.priroria.desktop.data.AppInfoData
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.ScreenUtils
import databinding.AppItemDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The installed-app window of the nav bar's mode item (ModeIconHolder): one row per launchable app with
 * buttons to open it ([AppItemDialogAction]), see its details or stop it ([AppItemIndexedAction]).
 * FloatDialogTask(5) styles it and wires the rows' buttons once it is shown.
 */
class AppItemHolder : BaseFloatDialog<AppItemDialogBinding>(::buildAppItemBinding) {

    private val adapterLazy: Lazy<Controller> = lazy { TaskWrapper(this, 10).invoke() as Controller }

    init {
        isModal = true
    }

    fun itemAdapter(): Controller = adapterLazy.value

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.6f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.8f).toInt()

    override fun bindView(binding: AppItemDialogBinding) {
        binding.root.post(FloatDialogTask(this, 5))
    }

    override fun onShown() {
        CoroutineScopeHolder.launchScoped {
            val apps = withContext(Dispatchers.IO) { launchableApps() }
            withContext(Dispatchers.Main) {
                if (isShowing) itemAdapter().items = ArrayList<Any>(apps)
            }
        }
    }

    /** The rows: icon, name and the three buttons whose clicks [setChildClickAction] hands on. */
    inner class Controller : BaseListAdapter(ArrayList()) {

        fun setChildClickAction(viewId: Int, action: BaseListAdapter.OnItemChildClickListener) {
            val actions = viewClickActions ?: android.util.SparseArray<BaseListAdapter.OnItemChildClickListener>().also { viewClickActions = it }
            actions.put(viewId, action)
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val size = FloatDialogViews.dp(40)
            row.addView(ImageView(context), LinearLayout.LayoutParams(size, size))
            val name = FloatDialogViews.line(row)
            name.setSingleLine()
            row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            FloatDialogViews.button(row, context.getString(R.string.app_item_open)).id = R.id.app_item_open
            FloatDialogViews.button(row, context.getString(R.string.app_item_info)).id = R.id.app_item_info
            FloatDialogViews.button(row, context.getString(R.string.app_item_stop)).id = R.id.app_item_stop
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val app = item as AppInfoData?
            val row = holder.itemView as ViewGroup
            (row.getChildAt(0) as ImageView).setImageDrawable(app?.icon)
            (row.getChildAt(1) as TextView).text = app?.name
        }
    }

    companion object {
        const val VIEW_TYPE: Int = 0
        const val initTrigger: Int = 0
    }
}

/** Built in code: title over the list. */
private fun buildAppItemBinding(inflater: LayoutInflater): AppItemDialogBinding {
    val (root, column) = FloatDialogViews.panel()
    val title = FloatDialogViews.title(column, inflater.context.getString(R.string.app_item_title))
    val recyclerView = FloatDialogViews.list(column)
    return AppItemDialogBinding(root, root, title, recyclerView)
}
