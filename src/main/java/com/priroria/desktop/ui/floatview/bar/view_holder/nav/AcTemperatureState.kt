package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.ItemDelegate
import bindings.AcBarViews
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder

/**
 * Temperature item (bar type 46): the temperature of the zone it sets (20090, NavValueCallbackC 0) in the
 * toggle between - and +; -/+ ask for one degree less or more (AcSubControlClickListenerAlt), the toggle opens the
 * climate page.
 */
open class AcTemperatureState(binding: AcBarViews) : CustomBarViewHolder<AcBarViews>(binding) {
    companion object {
        /** Without the quick-dialog switch the toggle opens the quick air-control dialog. */
        @JvmStatic
        fun requestPermission(holder: AcTemperatureState) = hideDialog(holder)

        /** The view [id] of a temperature item's layout, which the item cannot do without. */
        internal fun find(root: View, id: Int): View = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun getViews(): ArrayList<Any> = arrayListOf()

    override fun clearViews() {
        val value = NavValueCallbackC(this, 0)
        registerListener(10090, value)
        registerListener(20090, value)
        val sub = NavValueCallbackC(this, 1)
        registerListener(10085, sub)
        registerListener(20085, sub)
    }

    /** What a tap on the toggle, - or + does. */
    open fun clickListener(): View.OnClickListener = AcSubControlClickListenerAlt(binding, this)

    override fun initViews() {
        val listener = clickListener()
        binding.toggle.setOnClickListener(listener)
        binding.tempDown.setOnClickListener(listener)
        binding.tempUp.setOnClickListener(listener)
    }

    /** Asks the car for the temperature (the query of 20090). */
    override fun onDataChanged() {
        App.forwardRequest(20090, 0)
    }

    override fun refreshUi() = refreshView()

    fun refreshView() {
        val temperature = carInfo.acTemperatureValue[carInfo.acTemperatureRightIndex]
        (binding.toggle as TextView).text = temperature.toString()
        binding.tempDown.isEnabled = temperature > 17
        binding.tempUp.isEnabled = temperature < 33
    }

    /** Inflates nav_item_ac_temperature and builds the item with [create]. */
    open class TemperatureDelegate(val create: (AcBarViews) -> AcTemperatureState) : ItemDelegate {
        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            val root = LayoutInflater.from(context).inflate(R.layout.nav_item_ac_temperature, parent, false) as ConstraintLayout
            return create(AcBarViews(root, find(root, R.id.temperature_toggle), find(root, R.id.temperature_down), find(root, R.id.temperature_up)))
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder as AcTemperatureState).bind(item as CustomBarItem?)
        }
    }

    class Factory : TemperatureDelegate(::AcTemperatureState)
}
