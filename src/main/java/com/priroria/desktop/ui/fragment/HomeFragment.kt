package com.priroria.desktop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.OverlayViews
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.ui.float_dialog.SettingsPageLauncher
import com.priroria.desktop.utils.SettingBackupDefaults

/**
 * Content page of the account page (AccountFragment.createContentFragment): the list of the user's quick settings,
 * an empty-state text when the list is empty, and the card overlay. Setting taps reach SettingsActionInvoker kind 4
 * with this page; account events reach it through BaseHomeFragment.
 */
class HomeFragment : BaseHomeFragment() {

    @JvmField
    val logTag: String = StringDecoder.decode(byteArrayOf())

    /** The page's root, used to start activities and post tasks. */
    @JvmField
    var launcher: View? = null

    @JvmField
    var binding: RecyclerView? = null

    @JvmField
    var recyclerAdapter: RecyclerView.Adapter<*>? = null

    @JvmField
    var emptyView: TextView? = null

    /** The card overlay (container and its pager) shown over the list. */
    @JvmField
    var overlayViews: OverlayViews? = null

    /** Opens the hotspot and Bluetooth settings pages of the setting rows (SettingsActionInvoker kind 4). */
    val panelController: SettingsPageLauncher by lazy { SettingsPageLauncher(App.getContext()) }
    val quickAction: SettingsPageLauncher get() = panelController

    private val refreshTask = ListRefreshAction(this, 0)
    private val reloadTask = ListRefreshAction(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = android.widget.FrameLayout(context)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        root.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val empty = TextView(context)
        empty.visibility = View.GONE
        root.addView(empty, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        launcher = root
        binding = list
        emptyView = empty
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.adapter = recyclerAdapter
        reloadTask.invoke()
    }

    override fun onDestroyView() {
        binding?.adapter = null
        launcher = null
        binding = null
        emptyView = null
        overlayViews = null
        super.onDestroyView()
    }

    /** Binds the list to its adapter again (the items were changed in place). */
    fun reloadItems() {
        val list = binding ?: return
        if (list.adapter !== recyclerAdapter) list.adapter = recyclerAdapter
        recyclerAdapter?.notifyDataSetChanged()
    }

    /** Shows the empty-state text when the list holds nothing. */
    fun updateEmptyState() {
        val count = recyclerAdapter?.itemCount ?: 0
        binding?.visibility = if (count > 0) View.VISIBLE else View.GONE
        emptyView?.visibility = if (count > 0) View.GONE else View.VISIBLE
    }

    /** A car setting changed: the list shows the new states on the main thread. */
    fun refreshState() {
        launcher?.post { refreshTask.invoke() }
    }

    override fun onRefreshData() {
        SettingBackupDefaults.writeLog(logTag, StringDecoder.decode(byteArrayOf()))
        reloadTask.invoke()
    }

    companion object {
        @JvmField
        val companion: Companion = this
    }
}
