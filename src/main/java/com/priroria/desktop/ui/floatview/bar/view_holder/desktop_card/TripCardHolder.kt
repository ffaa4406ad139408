package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

import android.content.Context
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDelegate
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.custom_bar.CustomDesktopCardItem
import com.priroria.desktop.ui.float_dialog.ActionClickListener
import com.priroria.desktop.ui.floatview.bar.view_holder.BaseCardViewHolder
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.view.MiSansTextView
import androidx.viewbinding.ViewBinding
import databinding.CardBinding
import eightbitlab.com.blurview.BlurView
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class TripCardHolder(
    binding: CardBinding
) : BaseCardViewHolder<CardBinding>(binding), CardLayoutController {

    override val itemBinding: ViewBinding? get() = bindingHolder

    /** The trip card opens no menu of its own: nothing to close before its layout switches. */
    override fun closeMenu() {}

    /** Its click (ActionClickListener 28) flips the stored details switch; the card redraws its reading. */
    override fun refresh() = refreshCard()

    var queryStartMillis: Long = 0L
    var currentElec: Double? = null // currentElec — 当前电量读数
    var currentFuel: Double? = null // currentFuel — 当前油量读数

    @JvmField
    var sequence = 0
    @JvmField
    var elecReady = false
    @JvmField
    var fuelReady = false
    var refreshPending = false
    override fun getTextViews(): List<MiSansTextView> =
        listOfNotNull(
            bindingHolder?.g,
            bindingHolder?.f,
            bindingHolder?.e,
            bindingHolder?.d,
            bindingHolder?.c,
            bindingHolder?.b
        )

    override fun clearState() {
        // 为各属性 ID 注册对应的处理器。
        addPendingEntry(101213, CardEventHandler(this, 0))
        addPendingEntry(10132, CardEventHandler(this, 1))
        addPendingEntry(10121, CardEventHandler(this, 2))
        addPendingEntry(10133, CardEventHandler(this, 3))
        addPendingEntry(10131, CardEventHandler(this, 4))
    }

    override fun layoutItem() {
        updateElapsedTime()
        refreshCard()
        holder.a.setOnClickListener(ActionClickListener(this, 28))
    }

    override fun getImageViews(): List<ImageView> =
        emptyList()

    override fun refreshContent() {

    }

    override fun onEvent(data: EventBusData) {
        StringDecoder.decode(byteArrayOf())
        super.onEvent(data)
        if (data.type == StringDecoder.decode(byteArrayOf())) {
            refreshCard()
            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                App.forwardRequest(10131, 0)
            }
        }
    }

    override fun bindContent() {
        sequence += 1
        queryStartMillis = SystemClock.elapsedRealtime()
        elecReady = false
        fuelReady = false
        val hybrid = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
        SettingBackupDefaults.writeLog(
            StringDecoder.decode(byteArrayOf()),
            "card query start sequence=$sequence hybrid=$hybrid startElec=" + KvStore.getString(StringDecoder.decode(byteArrayOf())) +
                " startFuel=" + KvStore.getString(StringDecoder.decode(byteArrayOf()))
        )
        App.forwardRequest(101213, 100)
        App.forwardRequest(10132, 129999)
        App.forwardRequest(10121, 105)
        App.forwardRequest(10133, DEFAULT_VALUE)
        if (hybrid) App.forwardRequest(10131, DEFAULT_VALUE)
        holder.a.postDelayed(
            CardQueryTimeoutLogger(sequence, this, hybrid),
            5000
        )
    }

    fun getElapsedMillis(): Long =
        if (queryStartMillis == 0L) -1L else SystemClock.elapsedRealtime() - queryStartMillis

    fun showDuration(seconds: Long) {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val remainderSeconds = seconds % 60
        bindingHolder?.g?.setText(
            String.format(
                Locale.US,
                StringDecoder.decode(byteArrayOf()),
                hours,
                minutes,
                remainderSeconds
            )
        )
    }

    fun showTripText(value: Double) {
        val text = formatOneDecimal(value).plus("")
        bindingHolder?.e?.setText(
            text.spanSmallUnits(StringDecoder.decode(byteArrayOf()))
        )
    }

    fun updateElapsedTime() {
        val startTime = KvStore.getString(StringDecoder.decode(byteArrayOf())).toLongOrNull() ?: return
        val elapsed = maxOf(System.currentTimeMillis() - startTime, 0L)
        showDuration(elapsed / 1000)
    }

    fun refreshCard() {
        val hybrid = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
        val startElec = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val startFuel = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val tripElec = currentElec?.let { current ->
            KvStore.getString(StringDecoder.decode(byteArrayOf())).toDoubleOrNull()?.let { current - it }
        }
        val tripFuel =
            if (hybrid) currentFuel?.let { current ->
                KvStore.getString(StringDecoder.decode(byteArrayOf())).toDoubleOrNull()?.let { current - it }
            }
            else null
        SettingBackupDefaults.writeLog(
            StringDecoder.decode(byteArrayOf()),
            "card calculate hybrid=$hybrid currentElec=$currentElec startElec=$startElec currentFuel=$currentFuel startFuel=$startFuel" +
                " tripElec=$tripElec tripFuel=$tripFuel elecUnavailable=" + describeUnavailable(currentElec, startElec) +
                " fuelUnavailable=" + (if (hybrid) describeUnavailable(currentFuel, startFuel) else StringDecoder.decode(byteArrayOf()))
        )
        val text = if (hybrid) {
            if (tripElec != null && tripFuel != null) {
                val consumption = tripElec / 3.3 + tripFuel
                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf())))
                    holder.a.context.getString(
                        R.string.custom_card_trip_details_format,
                        formatOneDecimal(tripElec),
                        formatOneDecimal(tripFuel),
                        formatOneDecimal(consumption)
                    )
                else formatOneDecimal(consumption).plus("")
            } else if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf())))
                holder.a.context.getString(
                    R.string.custom_card_trip_details_format,
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
            else StringDecoder.decode(byteArrayOf())
        } else {
            tripElec?.let { formatOneDecimal(it) }?.plus("")
                ?: StringDecoder.decode(byteArrayOf())
        }
        bindingHolder?.let {
            val valueView = it.e
            valueView.text = text.spanSmallUnits(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
            valueView.requestLayout()
        }
        SettingBackupDefaults.writeLog(
            StringDecoder.decode(byteArrayOf()),
            "card render sequence=$sequence hybrid=$hybrid text=$text showPlaceholder=" +
                (tripElec == null || hybrid && tripFuel == null)
        )
        bindingHolder?.a?.requestLayout()
    }

    class CardDelegate : ItemDelegate {
        fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun createViewHolder(
            context: Context,
            parent: ViewGroup?
        ): RecyclerView.ViewHolder {
            StringDecoder.decode(byteArrayOf())
            val view = LayoutInflater.from(context)
                .inflate(R.layout.custom_desktop_card_01, parent, false)
            val binding = CardBinding(
                view = view as BlurView,
                b = view.findViewById(R.id.tv_card_value_unit) ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(
                        R.id.tv_card_value_unit
                    )
                ),
                c = view.findViewById(R.id.img_bg) ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(
                        R.id.img_bg
                    )
                ),
                d = view.findViewById(R.id.tv_card_name) ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(
                        R.id.tv_card_name
                    )
                ),
                e = view.findViewById(R.id.tv_card_value) ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(
                        R.id.tv_card_value
                    )
                ),
                f = view.findViewById(R.id.icon) ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(
                        R.id.icon
                    )
                ),
                g = view.findViewById(R.id.tv_card_value_without_unit) ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(
                        R.id.tv_card_value_without_unit
                    )
                )
            )
            StringDecoder.decode(byteArrayOf())
            return TripCardHolder(binding)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder as TripCardHolder).bind(item as CustomDesktopCardItem)
        }

        override fun bindWithPayloads(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Any?,
            payloads: List<Any?>
        ) {
            val cardHolder = holder as TripCardHolder
            val card = item as CustomDesktopCardItem
            StringDecoder.decode(byteArrayOf())
            if (LogFormatter.hasPayload(byteArrayOf(), 1001, payloads.filterNotNull())) cardHolder.refreshBackground() else cardHolder.bind(
                card
            )
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }

        fun onViewReleased(holder: RecyclerView.ViewHolder) {
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        fun describeUnavailable(current: Double?, start: String): String {
            if (current == null) return StringDecoder.decode(byteArrayOf())
            if (start.isBlank()) return StringDecoder.decode(byteArrayOf())
            val startValue = start.toDoubleOrNull() ?: return StringDecoder.decode(byteArrayOf())
            if (!startValue.isFinite()) return StringDecoder.decode(byteArrayOf())
            return StringDecoder.decode(byteArrayOf())
        }

        fun formatOneDecimal(value: Double): String = BigDecimal.valueOf(value)
            .setScale(1, RoundingMode.HALF_UP).toPlainString()

        fun String.spanSmallUnits(vararg units: String): SpannableString {
            val spannable = SpannableString(this)
            units.forEach { unit ->
                var start = indexOf(unit)
                while (start >= 0) {
                    spannable.setSpan(
                        RelativeSizeSpan(0.62f),
                        start,
                        start + unit.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    start = indexOf(unit, start + unit.length)
                }
            }
            return spannable
        }
    }
}
