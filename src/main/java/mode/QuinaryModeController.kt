package mode

import app.schedule.ModeHandlerI

/** Power hooks of the fifth ambient-light mode (ModeHandlerI): it runs while the car is on. */
class QuinaryModeController private constructor() {
    fun onPowerOn() = ModeHandlerI.getInstance().start()

    fun onPowerOff() = ModeHandlerI.getInstance().stop()

    companion object {
        @get:JvmName("instanceValue")
        private val instance: QuinaryModeController by lazy { QuinaryModeController() }

        @JvmStatic
        fun getInstance(): QuinaryModeController = instance
    }
}
