package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.ItemDelegate
import com.google.gson.Gson
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.WeatherCardData
import com.priroria.desktop.data.custom_bar.CustomDesktopCardItem
import com.priroria.desktop.ui.floatview.bar.view_holder.BaseCardViewHolder
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.WeatherFetchCoroutine

/**
 * The weather card: the city, the current temperature and one line per forecast day, read from the answer that
 * WeatherFetchCoroutine stores (it posts an event when it has, and the card reads it again); binding the card asks
 * for a new answer.
 */
class WeatherCardViewHolder(binding: WeatherCardBinding) : BaseCardViewHolder<WeatherCardViewHolder.WeatherCardBinding>(binding) {

    override fun getTextViews(): List<TextView?> = listOf(holder.city, holder.temperature, holder.forecast)

    override fun getImageViews(): List<ImageView?> = ArrayList()

    override fun clearState() {}

    override fun layoutItem() {}

    override fun bindContent() {
        CoroutineScopeHolder.launchScoped(WeatherFetchCoroutine(null))
    }

    override fun refreshContent() {
        val json = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val data = runCatching { Gson().fromJson(json, WeatherCardData::class.java) }.getOrNull() ?: return
        holder.city.text = data.city
        holder.temperature.text = "${data.curTemp}°"
        holder.forecast.text = data.forecast.orEmpty().joinToString("\n") { "${it.date}  ${it.lowTemp}° / ${it.highTemp}°" }
    }

    /** The card's views, made in code: city, temperature and the forecast lines in a column. */
    class WeatherCardBinding(
        private val rootView: LinearLayout,
        @JvmField val city: TextView,
        @JvmField val temperature: TextView,
        @JvmField val forecast: TextView,
    ) : ViewBinding {
        override fun getRoot(): LinearLayout = rootView

        companion object {
            fun make(context: Context): WeatherCardBinding {
                val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
                val views = List(3) { TextView(context).also { root.addView(it) } }
                // a long city name keeps to one line: the temperature and the forecast keep their room on the card
                views[0].apply { maxLines = 1; ellipsize = TextUtils.TruncateAt.END }
                return WeatherCardBinding(root, views[0], views[1], views[2])
            }
        }
    }

    class WeatherCardDelegate : ItemDelegate {
        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder =
            WeatherCardViewHolder(WeatherCardBinding.make(context))

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder as WeatherCardViewHolder).bind(item as CustomDesktopCardItem?)
        }

        override fun onViewRecycled(vh: RecyclerView.ViewHolder) {
            (vh as WeatherCardViewHolder).releasePendingEntries()
        }
    }

    companion object {
        /** The weather card's type among CardRepository's cards. */
        const val VIEW_TYPE = 4
    }
}
