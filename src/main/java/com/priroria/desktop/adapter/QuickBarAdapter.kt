package com.priroria.desktop.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.priroria.desktop.R
import com.priroria.desktop.data.ControlCenterTopItemData
import com.priroria.desktop.data.ControlCenterTopSettingItemData

/**
 * The control center's top row of quick toggles ([ControlCenterTopSettingItemData]): each shows the icon of
 * [iconProvider] and the name of [labelProvider]; a click plays a short press animation and hands the item's
 * key to [clickListener], a long click hands the holder to [longClickListener] (drag to reorder). The
 * hotspot / Bluetooth / Wi-Fi states are kept here for the providers and reported to [stateListener].
 */
class QuickBarAdapter(items: List<ControlCenterTopSettingItemData>) :
    BaseQuickAdapter<ControlCenterTopSettingItemData, QuickBarAdapter.ItemViewHolder>(items) {

    /** Settings key of the list this bar shows. */
    var sourceKey: String = ""

    @JvmField
    var onItemClick: ((String, String?) -> Any?)? = null

    @JvmField
    var onItemLongClick: ((ItemViewHolder) -> Unit)? = null

    @JvmField
    var onPrimaryValueChanged: ((Float) -> Unit)? = null

    @JvmField
    var onSecondaryValueChanged: ((Float) -> Unit)? = null

    var onSliderChange: ((Int) -> Unit)? = null

    var clickListener: ((String, String?) -> Any?)?
        get() = onItemClick
        set(value) { onItemClick = value }

    var longClickListener: ((ItemViewHolder) -> Unit)?
        get() = onItemLongClick
        set(value) { onItemLongClick = value }

    var iconProvider: ((ControlCenterTopSettingItemData) -> Any?)? = null
    var labelProvider: ((ControlCenterTopSettingItemData) -> Any?)? = null

    /** Told of every hotspot / Bluetooth / Wi-Fi state change. */
    var stateListener: ((Any?) -> Unit)? = null

    /** Run after a new list has been laid out differently. */
    var actionListener: (() -> Any?)? = null

    /** Told of each new list; answers whether the bar's layout changed. */
    var filterListener: ((List<ControlCenterTopItemData>) -> Boolean)? = null

    /** Run after [actionListener] when the layout changed, to fit the margins around the bar. */
    var marginListener: (() -> Unit)? = null

    var hotspotState: Int = 0
    var bluetoothState: Int = 0
        private set
    var wifiState: Int = 0
        private set

    fun updateBluetoothState(state: Int) {
        if (bluetoothState == state) return
        bluetoothState = state
        stateListener?.invoke(state)
    }

    fun updateWifiState(state: Int) {
        if (wifiState == state) return
        wifiState = state
        stateListener?.invoke(state)
    }

    override fun submitList(list: List<ControlCenterTopSettingItemData>?) {
        super.submitList(list)
        val shown = list.orEmpty().map { ControlCenterTopItemData(it.key) }
        if (filterListener?.invoke(shown) == true) {
            actionListener?.invoke()
            marginListener?.invoke()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.quick_bar_item, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, item: ControlCenterTopSettingItemData?) {
        if (item == null) return
        when (val icon = iconProvider?.invoke(item)) {
            is Int -> holder.icon.setImageResource(icon)
            is Drawable -> holder.icon.setImageDrawable(icon)
            else -> holder.icon.setImageResource(R.drawable.ic_placeholder)
        }
        holder.label.text = (labelProvider?.invoke(item) as? CharSequence) ?: item.name
        val press = ClickAnimHolder(this, ControlCenterTopItemData(item.key), 0)
        holder.itemView.setOnClickListener { view ->
            view.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(PRESS_DURATION).withEndAction {
                view.animate().scaleX(1f).scaleY(1f).setDuration(PRESS_DURATION).start()
                press.invoke()
            }.start()
        }
        holder.itemView.setOnLongClickListener(ItemHolderLongClickListener(this, holder, 0))
    }

    class ItemViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val icon: ImageView = root.findViewById(R.id.quick_bar_icon)
        val label: TextView = root.findViewById(R.id.quick_bar_label)
    }

    companion object {
        @JvmField
        val TAG: String = "QuickBarAdapter"
        private const val PRESSED_SCALE = 0.9f
        private const val PRESS_DURATION = 80L
    }
}
