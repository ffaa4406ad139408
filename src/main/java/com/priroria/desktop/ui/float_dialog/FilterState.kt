package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bindings.FilterPageBinding
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.AppListAdapter
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppInfoLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The nav bar's app panel: the installed apps ([AppInfoLoader]) in a grid that pulling down reloads, narrowed to
 * [currentFilter]; with no app, an empty page (pulling it down reloads too). [DataLoadCallback] hands the loaded
 * list back into [items] and [updateContent]. Closing it runs [dismissAction].
 */
class FilterState : BaseFloatDialog<FilterPageBinding>(FilterState::make) {

    /** The apps loaded last. */
    @JvmField
    var items: ArrayList<*> = ArrayList<Any>()

    @JvmField
    var adapter: AppListAdapter? = null

    /** The text the list is narrowed to (null: every app). */
    @JvmField
    var currentFilter: String? = null

    /** Run once the panel is closed. */
    @JvmField
    var dismissAction: (() -> Any?)? = null

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /** Makes the content. */
    fun inflate(): FilterPageBinding = initView()

    /** Fills the list and loads the apps. */
    fun bindViews() {
        val binding = binding ?: return
        // the refresh layout's own spinner comes first
        val list = binding.refreshLayout.children.first { it is RecyclerView } as RecyclerView
        val appAdapter = adapter ?: AppListAdapter(ArrayList()).also { adapter = it }
        list.layoutManager = GridLayoutManager(list.context, 5)
        list.adapter = appAdapter
        binding.refreshLayout.setOnRefreshListener(DataLoadCallback(binding, this, 2))
        binding.secondaryRefreshLayout.setOnRefreshListener(DataLoadCallback(binding, this, 3))
        binding.refreshLayout.isRefreshing = true
        AppInfoLoader.load(DataLoadCallback(binding, this, 0), false)
    }

    /** Shows the list when there are apps ([loaded]: a load has ended), else the empty page. */
    fun updateContent(loaded: Boolean) {
        val binding = binding ?: return
        val empty = loaded && items.isEmpty()
        binding.refreshLayout.visibility = if (empty) View.GONE else View.VISIBLE
        binding.secondaryRefreshLayout.visibility = if (empty) View.VISIBLE else View.GONE
    }

    override fun dismiss() {
        hide()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        AppConfig.isFloatDialogShown = false
        dismissAction?.invoke()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: EventBusData?) {
        if (data?.type == StringDecoder.decode(byteArrayOf())) dismiss()
    }

    companion object {
        private fun make(inflater: LayoutInflater): FilterPageBinding {
            val context = inflater.context
            val root = ConstraintLayout(context)
            val column = LinearLayout(context)
            column.orientation = LinearLayout.VERTICAL
            root.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val refresh = SwipeRefreshLayout(context)
            refresh.addView(RecyclerView(context))
            val secondary = SwipeRefreshLayout(context)
            val empty = TextView(context)
            secondary.addView(empty)
            secondary.visibility = View.GONE
            column.addView(refresh)
            column.addView(secondary)
            return FilterPageBinding(root, refresh, secondary)
        }
    }
}
