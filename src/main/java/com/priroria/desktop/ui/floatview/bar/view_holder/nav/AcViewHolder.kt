package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import bindings.AcBarViews

/**
 * Temperature item of both zones (bar type 45): shows the cabin temperature like [AcTemperatureState]; -/+ set
 * both zones to one degree less or more (AcControlClickListener: 10090 and 10087).
 */
class AcViewHolder(binding: AcBarViews) : AcTemperatureState(binding) {

    override fun clickListener() = AcControlClickListener(binding, this)

    class Factory : TemperatureDelegate(::AcViewHolder)
}
