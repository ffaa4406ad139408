package com.priroria.desktop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.desktop.click.DialogClickListener
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.data.DesktopCardItemData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.data.DesktopCarInfoData
import org.greenrobot.eventbus.EventBus
import unnamed.UiUtils

/**
 * The desktop cards shown in the control center's [pager], one page each ([items]); pages turn sideways in
 * landscape and up and down in portrait. A click on a card (DialogClickListener kind 2) asks for that card by
 * its key ([onCardClick]).
 */
class CardAdapter(
    var items: List<DesktopCardItemData>,
    private var pager: ViewPager2?,
    isLandscape: Boolean,
) : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

    /** The car's state, read by the card actions (back door). */
    @JvmField
    val config: DesktopCarInfoData = AppConfig.config

    init {
        pager?.orientation = if (isLandscape) ViewPager2.ORIENTATION_HORIZONTAL else ViewPager2.ORIENTATION_VERTICAL
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.quick_card_page, parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.name
        UiUtils.setTextViewColor(holder.title)
        holder.itemView.setOnClickListener(DialogClickListener(this, 2, item))
    }

    /** Asks the desktop for the card stored under [key]. */
    fun onCardClick(view: View, key: String) {
        EventBus.getDefault().post(EventBusData(key, ""))
    }

    /** Lets go of the pager; the cards are dropped. */
    fun release() {
        pager?.adapter = null
        pager = null
        items = emptyList()
    }

    class CardViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val title: TextView = root.findViewById(R.id.quick_card_title)
    }

    companion object {
        /** Sends a car command ([type], [value]), e.g. the back door's. */
        @JvmStatic
        fun sendCommand(type: Int, value: Int) {
            App.forwardRequest(type, value)
        }
    }
}
