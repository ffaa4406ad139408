/*
 * Shows one air-conditioning temperature as text with down and up buttons, for rows built by the
 * nested Factory. clearViews registers listeners: keys 10090 and 20090 turn the received text into
 * an index into carInfo.acTemperatureValue and redraw, while 10085 and 20085 store the sub-control
 * switch flag. initViews sends all three button clicks to one AcSubControlClickListener. refreshUi
 * reads the shared carInfo state through acTemperatureRightIndex.
 */
package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDelegate
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcTemperatureState.Companion.find
import databinding.AcSubBarViews

/**
 * Temperature item in its own value view (bar type 54): the temperature of the zone it sets (20090); -/+ ask for
 * one degree less or more, of both zones while they are synced (AcSubControlClickListener), the toggle opens the
 * climate page.
 */
class AcSubViewHolder(binding: AcSubBarViews) : CustomBarViewHolder<AcSubBarViews>(binding) {
    companion object {
        const val DEFAULT_VALUE = 0

        /** Without the quick-dialog switch the toggle opens the quick air-control dialog. */
        @JvmStatic
        fun requestPermission(holder: AcSubViewHolder) = hideDialog(holder)
    }

    override fun getViews(): ArrayList<Any> = arrayListOf()

    override fun clearViews() {
        // Unparsable text becomes -1. indexOf then finds no match unless the list holds -1, so
        // nothing changes. If 22 sits at position 5, text "22" sets the index to 5.
        val value = { text: String ->
            val index = carInfo.acTemperatureValue.indexOf(text.toIntOrNull() ?: -1)
            if (index != -1) {
                carInfo.acTemperatureRightIndex = index
                refreshUi()
            }
        }
        registerListener(10090, value)
        registerListener(20090, value)
        // Any text that parses to 1 turns the switch on; other text, including unparsable text,
        // turns it off.
        val sub = { text: String -> carInfo.acTemperatureSubControlSwitch = text.toIntOrNull() == 1 }
        registerListener(10085, sub)
        registerListener(20085, sub)
    }

    override fun initViews() {
        val listener = AcSubControlClickListener(binding, this)
        binding.toggle.setOnClickListener(listener)
        binding.tempDown.setOnClickListener(listener)
        binding.tempUp.setOnClickListener(listener)
    }

    /** Asks the car for the temperature (the query of 20090). */
    override fun onDataChanged() {
        App.forwardRequest(20090, 0)
    }

    override fun refreshUi() {
        // Throws if the stored index lies outside acTemperatureValue.
        val temperature = carInfo.acTemperatureValue[carInfo.acTemperatureRightIndex]
        (binding.view as TextView).text = temperature.toString()
        // Down is enabled from 18 upward and up up to 32, so a value of 17 or 33 disables that
        // button.
        binding.tempDown.isEnabled = temperature > 17
        binding.tempUp.isEnabled = temperature < 33
        // Runs later on the UI thread, not inside refreshUi.
        binding.view.post(HolderUpdateRunnable(binding, 0))
    }

    class Factory : ItemDelegate {
        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            // The RecyclerView attaches the row itself, so the view is not attached here.
            val root = LayoutInflater.from(context).inflate(R.layout.nav_item_ac_temperature_sub, parent, false) as ConstraintLayout
            return AcSubViewHolder(AcSubBarViews(root, find(root, R.id.temperature_toggle), find(root, R.id.temperature_down),
                find(root, R.id.temperature_up), find(root, R.id.temperature_value)))
        }

        /**
         * A null item passes through as null; any other type throws ClassCastException.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder as AcSubViewHolder).bind(item as CustomBarItem?)
        }
    }
}
