package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

/**
 * Car-property answers for the trip card ([TripCardHolder]), handled on the main thread:
 * 0 = trip reading (101213), shown as the trip text; 1, 2 = status readings (10132, 10121), refresh the elapsed time;
 * 3 = current electricity (10133); 4 = current fuel (10131, hybrids). 3 and 4 recompute the trip consumption.
 */
class CardEventHandler(
    @JvmField val holder: TripCardHolder,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val number = value?.toString()?.toDoubleOrNull()
        holder.itemView.post {
            when (kind) {
                0 -> if (number != null) holder.showTripText(number)
                1, 2 -> holder.updateElapsedTime()
                3 -> {
                    holder.currentElec = number
                    holder.elecReady = number != null
                    holder.refreshCard()
                }
                4 -> {
                    holder.currentFuel = number
                    holder.fuelReady = number != null
                    holder.refreshCard()
                }
            }
        }
    }
}
