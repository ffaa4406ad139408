package floating

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.tasks.StringFormatter
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.CpuUsageEvent
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.ui.float_dialog.FloatDialog
import com.priroria.desktop.ui.fragment.ViewToggleAction
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.DateFormatter
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.MemoryMonitor
import com.priroria.desktop.utils.SettingBackupDefaults
import z3.FloatDialogState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OverlayController {

    var callback: ViewToggleAction? = null
    var binding: FloatDialogState? = null

    fun updateLabels() {
        val b = binding ?: return
        val showDate = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
        val tvDate = b.dateText
        val tvWeek = b.weekText

        if (showDate) {
            tvDate.visibility = View.VISIBLE
            tvWeek.visibility = View.VISIBLE
        } else {
            tvDate.visibility = View.GONE
            tvWeek.visibility = View.GONE
        }

        tvDate.text = DateFormatter.formatDate()
        tvWeek.text = DateFormatter.formatWeek()
    }

    fun restorePosition() {
        val b = binding ?: return
        val view = b.panelView
        val baseTop = view.translationY

        val position = KvStore.getString(StringDecoder.decode(byteArrayOf()))

        if (position == StringDecoder.decode(byteArrayOf())) {
            b.floatingView.visibility = View.GONE
            return
        }

        if (position == StringDecoder.decode(byteArrayOf())) {
            // Saved position holds the start and top margins
            val parts = KvStore.getString(StringDecoder.decode(byteArrayOf()))
                .split(Regex(StringDecoder.decode(byteArrayOf())))
                .dropLastWhile { it.isEmpty() }
            val idx = parts.toTypedArray()

            val p = b.floatingView.layoutParams as ConstraintLayout.LayoutParams
            p.marginStart = idx[0].toInt()
            p.topMargin = idx[1].toInt()
            b.floatingView.layoutParams = p
            updateLabels()
            val monitor = MemoryMonitor.getInstance()
            monitor.forceRefresh = true
            monitor.lastUpdateTime = 0L

            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                b.floatingView.visibility = View.VISIBLE
            } else {
                if (view.visibility == View.VISIBLE) {
                    b.floatingView.visibility = View.GONE
                } else {
                    b.floatingView.visibility = View.VISIBLE
                }
            }
        }
    }

    fun applyShadows() {
        val b = binding ?: return
        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {

            b.primaryText.setShadowLayer(8f, 0f, 0f, Int.MIN_VALUE)
            b.infoText.setShadowLayer(5f, 3f, 3f, Int.MIN_VALUE)
            b.extraText.setShadowLayer(5f, 3f, 3f, Int.MIN_VALUE)
            b.dateText.setShadowLayer(5f, 3f, 3f, Int.MIN_VALUE)
            arrayOf(b.weekText).forEach { it.setShadowLayer(5f, 3f, 3f, Int.MIN_VALUE) }
        } else {
            b.primaryText.setShadowLayer(0f, 0f, 0f, Int.MIN_VALUE)
            b.infoText.setShadowLayer(0f, 0f, 0f, Int.MIN_VALUE)
            b.extraText.setShadowLayer(0f, 0f, 0f, Int.MIN_VALUE)
            b.dateText.setShadowLayer(0f, 0f, 0f, Int.MIN_VALUE)
            arrayOf(b.weekText).forEach { it.setShadowLayer(0f, 0f, 0f, Int.MIN_VALUE) }
        }
    }

    fun applyTextColors() {
        KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val b = binding ?: return
        if (AppConfig.current.isUiMode) {
            val rawPrimary = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            val primaryColor =
                try {
                    Color.parseColor(rawPrimary)
                } catch (e: Exception) {
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        StringFormatter.format("color=", rawPrimary, " Exception =", e, " ")
                    )

                    Color.parseColor(StringDecoder.decode(byteArrayOf()))
                }
            b.primaryText.setTextColor(primaryColor)

            val rawInfo = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            val infoColor =
                try {
                    Color.parseColor(rawInfo)
                } catch (e: Exception) {
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        StringFormatter.format("color=", rawInfo, " Exception =", e, " ")
                    )

                    Color.parseColor(StringDecoder.decode(byteArrayOf()))
                }
            b.infoText.setTextColor(infoColor)

            val rawExtra = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            val extraColor =
                try {
                    Color.parseColor(rawExtra)
                } catch (e: Exception) {
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        StringFormatter.format("color=", rawExtra, " Exception =", e, " ")
                    )

                    Color.parseColor(StringDecoder.decode(byteArrayOf()))
                }
            b.extraText.setTextColor(extraColor)

            val rawDate = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            val dateColor =
                try {
                    Color.parseColor(rawDate)
                } catch (e: Exception) {
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        StringFormatter.format("color=", rawDate, " Exception =", e, " ")
                    )

                    Color.parseColor(StringDecoder.decode(byteArrayOf()))
                }
            b.dateText.setTextColor(dateColor)

            val rawWeek = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            val weekColor =
                try {
                    Color.parseColor(rawWeek)
                } catch (e: Exception) {
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        StringFormatter.format("color=", rawWeek, " Exception =", e, " ")
                    )

                    Color.parseColor(StringDecoder.decode(byteArrayOf()))
                }
            b.weekText.setTextColor(weekColor)

        } else {
            val rawPrimary = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            val primaryColor =
                try {
                    Color.parseColor(rawPrimary)
                } catch (e: Exception) {
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        StringFormatter.format("color=", rawPrimary, " Exception =", e, " ")
                    )

                    Color.parseColor(StringDecoder.decode(byteArrayOf()))
                }
            b.primaryText.setTextColor(primaryColor)

            val rawInfo = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            val infoColor =
                try {
                    Color.parseColor(rawInfo)
                } catch (e: Exception) {
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        StringFormatter.format("color=", rawInfo, " Exception =", e, " ")
                    )

                    Color.parseColor(StringDecoder.decode(byteArrayOf()))
                }
            b.infoText.setTextColor(infoColor)

            val rawExtra = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            val extraColor =
                try {
                    Color.parseColor(rawExtra)
                } catch (e: Exception) {
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        StringFormatter.format("color=", rawExtra, " Exception =", e, " ")
                    )

                    Color.parseColor(StringDecoder.decode(byteArrayOf()))
                }
            b.extraText.setTextColor(extraColor)

            val rawDate = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            val dateColor =
                try {
                    Color.parseColor(rawDate)
                } catch (e: Exception) {
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        StringFormatter.format("color=", rawDate, " Exception =", e, " ")
                    )

                    Color.parseColor(StringDecoder.decode(byteArrayOf()))
                }
            b.dateText.setTextColor(dateColor)

            val rawWeek = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            val weekColor =
                try {
                    Color.parseColor(rawWeek)
                } catch (e: Exception) {
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        StringFormatter.format("color=", rawWeek, " Exception =", e, " ")
                    )

                    Color.parseColor(StringDecoder.decode(byteArrayOf()))
                }
            b.weekText.setTextColor(weekColor)
        }
    }

    /**
     * The load readout: the CPU share of the latest sample (CpuUsageCoroutine) and the memory share the monitor
     * read beside it; a tap on the readout opens the process monitor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCpuUsage(event: CpuUsageEvent) {
        val b = binding ?: return
        val memory = MemoryMonitor.instance.lastMemoryPercent
        b.extraText.text = if (memory < 0) "CPU ${event.usage}" else "CPU ${event.usage}  MEM $memory%"
        b.extraText.setOnClickListener { FloatDialog().show() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusData) {
        when (StringFormatter.eventKey(byteArrayOf(), event)) {
            StringDecoder.decode(byteArrayOf()) -> {
                val b = binding ?: return
                val showClass = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                if (showClass) {
                    b.optionalView.visibility = View.VISIBLE
                } else {
                    b.optionalView.visibility = View.GONE
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                updateLabels()
            }

            StringDecoder.decode(byteArrayOf()) -> {
                restorePosition()
            }

            StringDecoder.decode(byteArrayOf()) -> {
                applyShadows()
            }

            StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()) -> {
                applyTextColors()
            }

            else -> {}
        }
    }
}
