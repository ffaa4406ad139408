package mode

import app.schedule.ModeHandlerE

/** Power hooks of the third ambient-light mode (ModeHandlerE): it runs while the car is on. */
class TertiaryModeController private constructor() {
    fun onPowerOn() = ModeHandlerE.getInstance().start()

    fun onPowerOff() = ModeHandlerE.getInstance().stop()

    companion object {
        @get:JvmName("instanceValue")
        private val instance: TertiaryModeController by lazy { TertiaryModeController() }

        @JvmStatic
        fun getInstance(): TertiaryModeController = instance
    }
}
