package com.priroria.desktop.service.instrument

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.data.CustomViewInstrumentsData
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.instrument.InstrumentConfig

/**
 * One widget of the instrument cluster (tyres, lyrics, energy use ...): its layout is inflated and bound on the
 * first [show], laid into [config]'s host at the data's place and size, moved by [update] and taken away by
 * [hide]. Subclasses give the view type, layout, default size and binding, and fill the view.
 */
abstract class InstrumentRenderer<B : ViewBinding>(val context: Context, val config: InstrumentConfig) {

    abstract val viewType: Int
    abstract val layoutId: Int

    /** Default size in pixels. */
    abstract fun getWidth(): Int
    abstract fun getHeight(): Int

    abstract fun bindView(view: View): B

    var binding: B? = null
        private set

    /** What moves and resizes this widget to a command of operation 2 ([update]): the widget itself. */
    val host: InstrumentRenderer<B>
        get() = this

    open fun onCreate() {}

    open fun onDestroy() {
        hide()
    }

    open fun onViewCreated(binding: B) {}

    /** The widget was shown with [data]. */
    open fun bindData(data: CustomViewInstrumentsData) {}

    /** The widget was moved or resized to [data]. */
    open fun refreshData(data: CustomViewInstrumentsData) {}

    /** The widget was shown or changed with [data]. */
    open fun onDataChanged(data: CustomViewInstrumentsData) {}

    open fun refreshUiMode() {}
    open fun updateBg(data: CustomViewInstrumentsData) {}
    open fun updateStyle(data: CustomViewInstrumentsData) {}

    /** Frees what the widget's view holds when the view goes. */
    open fun release() {}

    fun show(data: CustomViewInstrumentsData) {
        var current = binding
        val created = current == null
        if (current == null) {
            val root = LayoutInflater.from(config.viewContext()).inflate(layoutId, null, false)
            current = bindView(root)
            binding = current
        }
        if (!place(current.root, data)) {
            SettingBackupDefaults.writeLog(TAG, "show viewType=$viewType: no host")
            binding = null
            return
        }
        current.root.visibility = View.VISIBLE
        if (created) onViewCreated(current)
        bindData(data)
        onDataChanged(data)
    }

    fun update(data: CustomViewInstrumentsData) {
        val current = binding ?: return show(data)
        place(current.root, data)
        refreshData(data)
        onDataChanged(data)
    }

    fun hide() {
        val current = binding ?: return
        release()
        config.removeView(current.root)
        binding = null
    }

    private fun place(view: View, data: CustomViewInstrumentsData): Boolean {
        val width = if (data.width > 0) data.width else getWidth()
        val height = if (data.height > 0) data.height else getHeight()
        return config.placeView(view, data.x, data.y, width, height)
    }

    companion object {
        const val TAG = "InstrumentRenderer"
    }
}
