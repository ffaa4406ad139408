package dorvobex.navadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDelegate
import com.priroria.desktop.data.custom_bar.CustomDesktopCardItem
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardController
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardHolder2
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardViewHolder2
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.ShortcutCardViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.TripCardHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.WeatherCardViewHolder

/**
 * Row of desktop cards of the floating card overlay (CardOverlay, CardRepository). Each card's holder comes from
 * the delegate of its type (the icon card for a type without its own); the row can be reordered by dragging
 * (CardDragCallback).
 */
class CardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val cards = ArrayList<CustomDesktopCardItem>()

    private val delegates = HashMap<Int, ItemDelegate>()

    private val defaultDelegate: ItemDelegate = DesktopCardViewHolder.DesktopCardDelegate()

    init {
        delegates[DesktopCardViewHolder.VIEW_TYPE] = defaultDelegate
        delegates[NAVIGATION_CARD_TYPE] = DesktopCardHolder2.CardDelegate()
        delegates[WeatherCardViewHolder.VIEW_TYPE] = WeatherCardViewHolder.WeatherCardDelegate()
        delegates[CONTROL_CARD_TYPE] = DesktopCardController.CardDelegate()
        delegates[MUSIC_CARD_TYPE] = DesktopCardViewHolder2.DesktopCardDelegate()
        delegates[TRIP_CARD_TYPE] = TripCardHolder.CardDelegate()
        delegates[SHORTCUT_CARD_TYPE] = ShortcutCardViewHolder.ShortcutCardDelegate()
    }

    private fun delegateFor(viewType: Int): ItemDelegate = delegates[viewType] ?: defaultDelegate

    fun setCards(items: List<CustomDesktopCardItem>) {
        cards.clear()
        cards.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        cards.clear()
        notifyDataSetChanged()
    }

    /** Moves the card at [from] to [to], one place at a time, as the drag passes over the others. */
    fun moveCard(from: Int, to: Int) {
        if (from !in cards.indices || to !in cards.indices || from == to) return
        cards.add(to, cards.removeAt(from))
        notifyItemMoved(from, to)
    }

    override fun getItemCount(): Int = cards.size

    override fun getItemViewType(position: Int): Int = cards[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegateFor(viewType).createViewHolder(parent.context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateFor(holder.itemViewType).bindViewHolder(holder, cards[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            delegateFor(holder.itemViewType).bindWithPayloads(holder, position, cards[position], payloads)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegateFor(holder.itemViewType).onViewRecycled(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegateFor(holder.itemViewType).onViewDetachedFromWindow(holder)
    }

    companion object {
        /** The wide (2.5 cells, BaseCardViewHolder.bind) navigation card. */
        const val NAVIGATION_CARD_TYPE = 1

        /** The car-control card, which opens the control centre from the map's floating card row. */
        const val CONTROL_CARD_TYPE = 5

        // CardRepository's key-to-type table lists its cards in the order of the backup's card keys
        // (SettingBackupDefaults.fillSettingBackup), where the control card's 3rd place gives 5 and the weather card's 8th 4

        /** The music card (2nd: CARD_KEY_MUSIC_OPEN_STATUS). */
        const val MUSIC_CARD_TYPE = 8

        /** The trip energy card (12th: CARD_KEY_TRIP_ENERGY_OPEN_STATUS). */
        const val TRIP_CARD_TYPE = 12

        /** The automation shortcut card (11th: CARD_KEY_AUTOMATION_SHORTCUT_OPEN_STATUS). */
        const val SHORTCUT_CARD_TYPE = 14
    }
}
