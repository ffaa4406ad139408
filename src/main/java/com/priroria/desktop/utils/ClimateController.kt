package com.priroria.desktop.utils

import android.view.View

/**
 * The climate panel open on the desktop: the cabin temperature and fan level it shows and its two controls.
 * MainActivity's car callbacks (temperature 10087/20087, fan level 10089/20089) keep it in step with the car.
 */
class ClimateController {
    /** The panel's controls: the temperature wheel and the fan-level seek bar. */
    class Binding(
        @JvmField val wheelPicker: View,
        @JvmField val windLevelSeekBar: View,
    )

    var temperature: Int = 0
    var windLevel: Int = 0
    var binding: Binding? = null
}
