package com.priroria.desktop.ui.float_dialog

import android.os.SystemClock
import androidx.core.view.doOnAttach
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.vehicle.ChargeHistory
import com.priroria.desktop.vehicle.EnergyTripRepository
import unnamed.UiUtils

/**
 * The trip and charge history ([instance], made by LazyValueSupplier 3). Each time it shows, [TripLoadCoroutine]
 * imports the car's own trips and lists the newest 100 trips of the local database, newest first, below the charge
 * sessions ([EnergyTripRepository.getChargeHistory]); a result for an earlier load or a closed dialog is dropped.
 */
class FloatMenuDialog : BaseFloatDialog<TextPanelViews>(TextPanelViews::build) {

    /** Shown: the loads' results are taken. */
    @JvmField
    var active = false

    /** Counts the times the dialog was shown; [requestId] counts the loads. */
    @JvmField
    var sessionId = 0

    @JvmField
    var requestId = 0

    @JvmField
    var statusView: StatusPanel? = null

    @JvmField
    internal val resultsAdapter = HistoryRowsAdapter()

    override fun getDialogWidth(): Int = (App.getContext().resources.displayMetrics.widthPixels * 0.6f).toInt()

    override fun getDialogHeight(): Int = (App.getContext().resources.displayMetrics.heightPixels * 0.7f).toInt()

    override fun bindView(binding: TextPanelViews) {
        statusView = StatusPanel(binding.text)
        binding.list.adapter = resultsAdapter
        binding.button.setOnClickListener { dismiss() }
    }

    override fun onShown() {
        active = true
        sessionId++
        // the loaders post their results to the root from worker threads: a post to a view not yet attached can be lost
        binding?.root?.doOnAttach { load() }
    }

    /** Reads the history again. */
    fun load() {
        val root = binding?.root ?: return
        val session = sessionId
        val request = ++requestId
        CoroutineScopeHolder.launch(TripLoadCoroutine(root, SystemClock.elapsedRealtime(), this, session, request, null))
        CoroutineScopeHolder.launch {
            val charges = EnergyTripRepository.getChargeHistory().map(::chargeRow)
            root.post { if (active && session == sessionId) resultsAdapter.chargeRows = charges }
        }
    }

    override fun dismiss() {
        active = false
        super.dismiss()
    }

    companion object {
        val instance: FloatMenuDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LazyValueSupplier(3).invoke() as FloatMenuDialog }

        private fun chargeRow(charge: ChargeHistory): String = UiUtils.getFormattedString(
            R.string.charge_item_format,
            EnergyTripRepository.formatTime(charge.startTime),
            charge.endTime?.let { EnergyTripRepository.formatTime(it) } ?: "",
            charge.startSoc ?: "-",
            charge.endSoc ?: "-",
            charge.energyKwh,
        )
    }
}

/** The history's rows: the charge sessions, then the trips that the loader hands to [update]. */
internal class HistoryRowsAdapter : TextRowsAdapter() {
    var chargeRows: List<String> = emptyList()
        set(value) {
            field = value
            items = value + tripRows
        }

    private var tripRows: List<Any> = emptyList()

    fun update(rows: List<Any>) {
        tripRows = rows
        items = chargeRows + rows
    }
}
