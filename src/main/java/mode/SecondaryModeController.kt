package mode

import app.schedule.ModeHandlerC

/** Power hooks of the second ambient-light mode (ModeHandlerC): it runs while the car is on. */
class SecondaryModeController private constructor() {
    fun onPowerOn() = ModeHandlerC.getInstance().start()

    fun onPowerOff() = ModeHandlerC.getInstance().stop()

    companion object {
        @get:JvmName("instanceValue")
        private val instance: SecondaryModeController by lazy { SecondaryModeController() }

        @JvmStatic
        fun getInstance(): SecondaryModeController = instance
    }
}
