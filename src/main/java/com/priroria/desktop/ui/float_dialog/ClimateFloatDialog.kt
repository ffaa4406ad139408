package com.priroria.desktop.ui.float_dialog

/** The climate panel's temperature wheel: its rows are the car's settable temperatures, 17 to 33 °C. */
class ClimateFloatDialog {
    companion object {
        /** Wheel row of each temperature. */
        @JvmField
        val wheelPositions: Map<Int, Int> = (17..33).withIndex().associate { (row, temperature) -> temperature to row }
    }
}
