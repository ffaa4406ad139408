package com.priroria.desktop.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.service.OverlayBarWindow
import com.priroria.desktop.ui.activity.MainActivity
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.MemoryMonitor
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.music.AcViewHolder as MusicFloatWindow
import dorvobex.navadapter.NavBarAdapter
import floating.OverlayController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.UiUtils
import z3.FloatDialogState

/**
 * The account desktop page: a top bar (avatar, actions, info), the account content page swapped into its
 * container after a few seconds, the draggable date badge, the cruise music float window and the float nav/top bars.
 * Its steps run as [FragmentDelayedTask]s (0 content, 1 refresh, 2 music window, 3 set-up, 4 layout) and
 * [FragmentTask2]s (0 after the overlay permission, 1 start-up, 2 toggle the float bars).
 */
class AccountFragment : BaseFragment<FloatDialogState>() {

    /**
     * The float nav bar over every app, in the accessibility service's bottom bar window: without a content of its
     * own it shows the stored bar items, each drawn by its [NavBarAdapter] holder, as the desktop's bar
     * (MainActivityTask 2) does.
     */
    class FloatNavBar(private val window: OverlayBarWindow) {
        fun show(content: ViewBinding?, tag: String, onShown: Runnable?) {
            releaseBar()
            if (content != null) {
                window.show(content)
            } else {
                val bar = RecyclerView(App.appContext())
                bar.tag = tag
                bar.layoutManager = LinearLayoutManager(bar.context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = NavBarAdapter()
                bar.adapter = adapter
                adapter.submitList(MainActivity.storedBarItems())
                window.show(ViewBinding { bar }, maxOf(ScreenUtils.barHeight(), UiUtils.dp(24).toInt()))
            }
            onShown?.run()
        }

        fun hide() {
            releaseBar()
            window.hide()
        }

        /** The bar's adapter stops listening to the bar events once its window goes, its items to the car's readings. */
        private fun releaseBar() {
            val bar = window.binding?.root as? RecyclerView ?: return
            (bar.adapter as? NavBarAdapter)?.release()
            bar.adapter = null
        }
    }

    /** The float top bar over every app: shows its content in the accessibility service's top bar window. */
    class FloatTopBar(private val window: OverlayBarWindow) {
        fun showView(content: ViewBinding?) {
            window.show(content ?: plainBar(""))
        }

        fun dismiss() {
            window.hide()
        }
    }

    var musicWindow: MusicFloatWindow? = null

    var musicFloatWindow: MusicFloatWindow?
        get() = musicWindow
        set(value) {
            musicWindow = value
        }

    var overlayController: OverlayController? = null

    /** Whether the content page is shown below the top bar. */
    var isExpanded = true

    /** The load monitor this page registered with while its view lives. */
    var monitorHandle: MemoryMonitor? = null

    /** Holder of the top bar; the page's delayed steps are posted on its view. */
    var barHolder: RecyclerView.ViewHolder? = null

    var floatNavBar: FloatNavBar? = null
    var floatTopBar: FloatTopBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val b = FloatDialogState.inflate(inflater, container)
        binding = b
        barHolder = object : RecyclerView.ViewHolder(b.topBar) {}
        return b.root
    }

    override fun onViewCreated(view: View) {
        monitorHandle = MemoryMonitor.getInstance()
        view.post(FragmentDelayedTask(this, 3))
        FragmentTask2(this, 0).invoke()
    }

    override fun onDestroyView() {
        overlayController?.let { org.greenrobot.eventbus.EventBus.getDefault().unregister(it) }
        overlayController = null
        floatNavBar?.hide()
        floatTopBar?.dismiss()
        floatNavBar = null
        floatTopBar = null
        disableMusicCard()
        monitorHandle = null
        barHolder = null
        binding = null
        super.onDestroyView()
    }

    fun hostFragmentManager(): FragmentManager = childFragmentManager

    /** The page swapped into the content container: the account home (login, user info, redeem). */
    fun createContentFragment(): Fragment = HomeFragment()

    /** Asks the content page to fetch its data again. */
    fun refreshContent() {
        if (!isAdded) return
        val content = childFragmentManager.findFragmentById(R.id.ab_)
        if (content is BaseHomeFragment) content.onRefreshData()
    }

    /** The music card is switched off, or the page goes: the cruise music window is taken down and stops following the music. */
    fun disableMusicCard() {
        val window = musicWindow ?: return
        org.greenrobot.eventbus.EventBus.getDefault().unregister(window)
        try {
            window.windowManager.removeView(window.rootView)
        } catch (e: RuntimeException) {
            // the window was never added
        }
        musicWindow = null
    }

    fun initFloatBars() {
        val service = CarAccessibilityService.instance ?: return
        service.floatNavBarBaseView?.let { floatNavBar = FloatNavBar(it) }
        service.floatTopBarAccessibilityView?.let { floatTopBar = FloatTopBar(it) }
    }

    /** Shows or hides the content page below the top bar as [isExpanded] says. */
    fun updateState() {
        val b = binding ?: return
        b.contentView.visibility = if (isExpanded) View.VISIBLE else View.GONE
        b.toggleView.visibility = if (KvStore.getBoolean(prefKey, true)) View.VISIBLE else View.GONE
    }

    /** Puts the date badge back where it was left and lays its labels out. */
    fun applyLayout() {
        val controller = overlayController ?: return
        controller.restorePosition()
        controller.applyTextColors()
    }

    companion object {
        /** Whether the top bar's indicator dot shows. */
        @JvmField
        val VISIBLE_PREF_KEY = "account_indicator_visible"

        /** Whether the top bar's toggle icons show (ViewToggleAction 0 flips it). */
        @JvmField
        val prefKey = "account_toggle_visible"

        private fun plainBar(tag: String): ViewBinding {
            val bar = FrameLayout(App.appContext())
            bar.tag = tag
            return ViewBinding { bar }
        }

        /** Brings the desktop (the account page's activity) to the front. */
        @JvmStatic
        suspend fun openContentActivity() {
            withContext(Dispatchers.Main) {
                val context = App.appContext()
                val intent = android.content.Intent(context, MainActivity::class.java)
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                context.startActivity(intent)
            }
        }

        /** Takes a new snapshot of the car's trip database when it changed, then opens the energy record page (the trip history). */
        @JvmStatic
        suspend fun openEnergyRecordPage() {
            withContext(Dispatchers.IO) {
                com.priroria.desktop.vehicle.EnergyTripRepository.refreshSnapshotState()
            }
            withContext(Dispatchers.Main) { com.priroria.desktop.ui.float_dialog.FloatMenuDialog.instance.show() }
        }
    }
}
