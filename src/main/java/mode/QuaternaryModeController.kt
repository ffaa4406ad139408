package mode

import app.schedule.ModeHandlerG

/** Power hooks of the fourth ambient-light mode (ModeHandlerG): it runs while the car is on. */
class QuaternaryModeController private constructor() {
    fun onPowerOn() = ModeHandlerG.getInstance().start()

    fun onPowerOff() = ModeHandlerG.getInstance().stop()

    companion object {
        @get:JvmName("instanceValue")
        private val instance: QuaternaryModeController by lazy { QuaternaryModeController() }

        @JvmStatic
        fun getInstance(): QuaternaryModeController = instance
    }
}
