package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDelegate
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.adapter.ActionLongClickListener
import com.priroria.desktop.data.custom_bar.CustomDesktopCardItem
import com.priroria.desktop.ui.float_dialog.QuickSettingsDialog
import com.priroria.desktop.ui.floatview.bar.view_holder.BaseCardViewHolder
import databinding.DesktopCardBinding2

/**
 * Car-control desktop card (back door). On the map's floating card row its click opens or closes the quick-settings
 * dialog ([DesktopCardClickListener2] kind 0); its icon asks the car for the back door and opens or closes it
 * ([CardQueryHandler]); a long press opens the card menu ([CardActionHandler], ActionLongClickListener kind 2).
 */
class DesktopCardController(binding: DesktopCardBinding2) : BaseCardViewHolder<DesktopCardBinding2>(binding) {

    /** The quick-settings dialog this card opened; cleared when it is dismissed (CardStateAction kind 0). */
    @JvmField
    var quickDialog: QuickSettingsDialog? = null

    companion object {
        const val VIEW_TYPE = 0

        /** Sends a car-property set request. */
        @JvmStatic
        fun reportEvent(type: Int, value: Int) {
            App.forwardRequest(type, value)
        }
    }

    override fun getTextViews(): List<TextView?> = listOf(holder.title)

    override fun getImageViews(): List<ImageView?> = listOf(holder.icon)

    override fun clearState() {
        val backDoor: (Any?) -> Unit = { value ->
            carInfo.setBackDoorSwitch(value?.toString()?.toIntOrNull() == 1)
            itemView.post { refreshContent() }
        }
        addPendingEntry(10109, backDoor)
        addPendingEntry(20109, backDoor)
    }

    override fun layoutItem() {
        holder.root.setOnClickListener(DesktopCardClickListener2(this, 0))
        holder.icon.setOnClickListener(DesktopCardClickListener2(this, 1))
        holder.root.setOnLongClickListener(ActionLongClickListener(holder, 2, this))
    }

    override fun bindContent() {
        App.forwardRequest(10109, 0)
    }

    override fun refreshContent() {
        holder.icon.setImageResource(if (carInfo.getBackDoorSwitch()) R.drawable.nav_trunk_open else R.drawable.nav_trunk_closed)
    }

    class CardDelegate : ItemDelegate {
        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder =
            DesktopCardController(DesktopCardBinding2.inflate(LayoutInflater.from(context), parent))

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder as DesktopCardController).bind(item as CustomDesktopCardItem?)
        }

        override fun onViewRecycled(vh: RecyclerView.ViewHolder) {
            (vh as DesktopCardController).releasePendingEntries()
        }
    }
}
