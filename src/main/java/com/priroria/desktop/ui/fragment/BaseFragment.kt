package com.priroria.desktop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.data.EventBusData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the desktop pages that hold a hand-built view binding.
 * A page builds its view and binding in [onCreateView] (two arguments) and sets them up in [onViewCreated] (one);
 * events posted on the bus reach [onEvent] by their type, showing/hiding the page reaches [onVisible]/[onHidden].
 * The other hooks are called by the desktop host when settings, the pip target app or the layout change.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    @JvmField
    var binding: VB? = null

    var viewBinding: VB?
        get() = binding
        set(value) {
            binding = value
        }

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    open fun onViewCreated(view: View) {}

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    /** Set before reload(): the page builds its view again. */
    var needsReload = false

    val contentView: View?
        get() = view

    /** Builds the page's view again (detach, then attach) when needsReload is set. */
    fun reload() {
        if (!needsReload || !isAdded) return
        needsReload = false
        parentFragmentManager.beginTransaction().detach(this).commitNowAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitNowAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) onHidden() else onVisible()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: EventBusData) {
        val type = data.type ?: return
        if (binding != null) onEvent(type)
    }

    /** An event of this type was posted on the bus. */
    open fun onEvent(msg: String) {}

    /** The page is shown again. */
    open fun onVisible() {}

    /** The page is hidden. */
    open fun onHidden() {}

    /** The desktop asks the page to refresh its content. */
    open fun onRefresh() {}

    /** Theme, blur or background settings changed. */
    open fun onSettingsChanged() {}

    /** An app was launched from outside; the page embeds it when it is the one it shows. */
    open fun handleExternalLaunch(packageName: String, mandatory: Boolean?) {}

    /** Screen size, bars or insets changed: lay the page out again. */
    open fun scheduleRedraw() {}

    /** The pager pages changed: drop the adapter and build them again. */
    open fun releaseAdapter() {}
}
