package com.priroria.desktop.ui.float_dialog

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.click.LongClickHandler
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.EventRegistry
import com.priroria.desktop.utils.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The climate panel floated over the desktop in landscape (the custom bar's AC button opens it). The bar's
 * holder subscribes it to the car's climate signals ([addListener], each through a [ReceiverA]); every value
 * that comes in is kept under its signal and shown in the panel, one row a signal.
 */
open class LandscapeFloatDialog : BaseFloatDialog<LandscapeFloatDialog.PanelBinding>(PanelBinding::make) {

    /** The panel's rows in a vertical list. */
    class PanelBinding(private val rootView: LinearLayout) : ViewBinding {
        override fun getRoot(): LinearLayout = rootView

        companion object {
            fun make(inflater: LayoutInflater): PanelBinding {
                val panel = LinearLayout(inflater.context)
                panel.orientation = LinearLayout.VERTICAL
                return PanelBinding(panel)
            }
        }
    }

    /** Run once the panel is closed (the holder forgets it). */
    @JvmField
    var onClose: (() -> Any?)? = null

    /** Main-thread handler: the car's values reach the panel through it. */
    @JvmField
    var handler: Handler? = null

    /** Latest value of each signal, by signal id, in the order they first came. */
    private val values = LinkedHashMap<Int, String>()
    private val listeners = ArrayList<Pair<Int, Function1<*, *>>>()
    private var toggling = false

    /** The window's view while the panel is on screen. */
    val floatView: View?
        get() = rootView

    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth() / 3

    override fun getGravity(): Int = Gravity.END or Gravity.CENTER_VERTICAL

    /** Shows the panel. */
    fun attach() {
        show()
        (floatView ?: return).post(FloatDialogTask(this, setupTask()))
    }

    /** Task of [FloatDialogTask] that wires this panel's views. */
    protected open fun setupTask(): Int = 2

    /** Toggle handler of the panel's long press. */
    protected open fun toggleKind(): Int = 1

    fun setupViews() {
        binding?.root?.setOnLongClickListener(LongClickHandler(this, toggleKind()))
    }

    /** Places the panel for the current screen size. */
    fun updateLayout() {
        if (isShowing) show(getGravity(), offsetX, offsetY)
    }

    /** Subscribes the panel to car signal [id]. */
    fun addListener(id: Int, listener: Function1<*, *>) {
        EventRegistry.subscribe(id, listener)
        listeners.add(id to listener)
    }

    fun clearListeners() {
        for ((id, listener) in listeners) EventRegistry.unsubscribe(id, listener)
        listeners.clear()
    }

    /** A value of signal [id] came in: kept and shown. */
    fun onSignal(id: Int, value: String?) {
        val target = handler
        if (target != null && Looper.myLooper() != target.looper) {
            target.post { onSignal(id, value) }
            return
        }
        values[id] = value ?: ""
        refreshData()
    }

    /** Shows every value kept. */
    fun refreshData() {
        val panel = binding?.root ?: return
        if (toggling) return
        while (panel.childCount < values.size) panel.addView(TextView(panel.context))
        var row = 0
        for ((id, value) in values) {
            (panel.getChildAt(row++) as TextView).text = "$id: $value"
        }
    }

    /** The wallpaper is being switched: the panel holds its rows until [onToggleEnd]. */
    fun onToggleStart() {
        toggling = true
    }

    fun onToggleEnd() {
        toggling = false
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusData?) {
        refreshData()
    }

    protected open fun markClosed() {
        AppConfig.landscapeDialogShown = false
    }

    override fun dismiss() {
        clearListeners()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        markClosed()
        hide()
        onClose?.invoke()
    }

    companion object {
        /** Runs [action] on the main thread. */
        @JvmStatic
        fun dispatchModeAction(action: () -> Any?) {
            Handler(Looper.getMainLooper()).post { action() }
        }
    }
}
