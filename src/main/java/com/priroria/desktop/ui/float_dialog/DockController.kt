package com.priroria.desktop.ui.float_dialog

import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dock.CallbackAdapter
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.AppCenterAdapter
import com.priroria.desktop.data.AppCenterItem
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.utils.AppConfig
import databinding.DockBinding
import dorvobex.navadapter.NavBarAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.Executors

/**
 * The dock opened from the nav bar's app button: a copy of the nav bar on top and, unless collapsed, the app
 * centre below it, pages of the installed apps in the stored order ([CallbackAdapter] builds the pages from the
 * launcher apps loaded here). The arrow and the drag target close it, the action button collapses it; the app
 * popup on a long press is [dialog]. Closing it runs [dismissAction].
 */
class DockController : BaseFloatDialog<DockBinding>(DockController::make) {

    /** The app-centre slots, placeholders included. */
    @JvmField
    var items: ArrayList<AppCenterItem> = ArrayList()

    @JvmField
    var adapter: AppCenterAdapter? = null

    /** Same as [adapter]. */
    val appCenterAdapter: AppCenterAdapter?
        get() = adapter

    /** The page-dot updater registered on the pager. */
    @JvmField
    var pageCallback: ViewPager2.OnPageChangeCallback? = null

    /** True while the launcher apps are being loaded. */
    @JvmField
    var isLoading: Boolean = false

    @JvmField
    var collapsed: Boolean = false

    /** Set once the content is made by the nav button. */
    @JvmField
    var prepared: Boolean = false

    /** The orientation the content was made for. */
    @JvmField
    var lastOrientation: Int = 0

    /** The nav bar copy at the top. */
    @JvmField
    var barAdapter: NavBarAdapter? = null

    /** The popup of an app's actions opened by a long press. */
    @JvmField
    var dialog: FloatDialog3? = null

    /** The same popup, as the action that clears it knows it. */
    @JvmField
    var chargingWrapper: ChargingWrapper? = null

    @JvmField
    var dismissAction: (() -> Any?)? = null

    /** The pager of the content, for callers that only need to turn pages. */
    class DockViews(@JvmField val pager: ViewPager2)

    val dockBinding: DockViews?
        get() = binding?.let { DockViews(it.viewPager) }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM

    /** Makes the content. */
    fun inflate(): DockBinding = initView()

    /** Pager and page dots; the apps load when the dock is shown open. */
    fun initViews() {
        val binding = binding ?: return
        binding.viewPager.offscreenPageLimit = 1
        binding.indicatorLayout.gravity = Gravity.CENTER
    }

    /** Shows or hides the app centre below the bar. */
    fun setCollapsed(collapsed: Boolean) {
        applyState(collapsed)
    }

    /** Collapsed: the bar only; open: the app centre too, loaded afresh. */
    fun applyState(collapsed: Boolean) {
        this.collapsed = collapsed
        val binding = binding ?: return
        val visibility = if (collapsed) View.GONE else View.VISIBLE
        binding.viewPager.visibility = visibility
        binding.indicatorLayout.visibility = visibility
        binding.previewImage.visibility = visibility
        binding.arrowView.rotation = if (collapsed) 180f else 0f
        if (!collapsed) loadApps()
    }

    /** Loads the launcher apps off the main thread and hands them to [CallbackAdapter]. */
    private fun loadApps() {
        if (isLoading) return
        isLoading = true
        binding?.actionButton?.let {
            it.isEnabled = false
            it.alpha = 0.5f
        }
        val callback = CallbackAdapter(this, 0)
        loader.execute {
            val pm = App.getContext().packageManager
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val apps = ArrayList<ResolveInfo>(pm.queryIntentActivities(intent, 0).distinctBy { it.activityInfo.packageName })
            mainHandler.post { callback.onResult(apps) }
        }
    }

    override fun dismiss() {
        binding?.let { b -> pageCallback?.let { b.viewPager.unregisterOnPageChangeCallback(it) } }
        pageCallback = null
        // the bar copy's items stop taking the car's readings (NavBarAdapter.onViewRecycled)
        binding?.recyclerView?.adapter = null
        barAdapter?.detach()
        barAdapter = null
        dialog?.dismiss()
        dialog = null
        chargingWrapper?.release()
        chargingWrapper = null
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
        @JvmField
        val DEFAULT_INDEX: Int = 0

        private val loader = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())

        private fun make(inflater: LayoutInflater): DockBinding {
            val context = inflater.context
            val root = ConstraintLayout(context)
            val column = LinearLayout(context)
            column.orientation = LinearLayout.VERTICAL
            root.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val bar = LinearLayout(context)
            bar.gravity = Gravity.CENTER_VERTICAL
            val barList = RecyclerView(context)
            bar.addView(barList, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val actionButton = ImageView(context)
            actionButton.setImageResource(android.R.drawable.arrow_down_float)
            bar.addView(actionButton)
            val dragTarget = ImageView(context)
            dragTarget.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            bar.addView(dragTarget)
            val arrow = ImageView(context)
            arrow.setImageResource(android.R.drawable.arrow_up_float)
            column.addView(arrow, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            column.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val pager = ViewPager2(context)
            column.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val indicators = LinearLayout(context)
            column.addView(indicators, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val preview = ImageView(context)
            column.addView(preview, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return DockBinding(root, bar, arrow, actionButton, dragTarget, barList, pager, indicators, preview)
        }
    }
}
