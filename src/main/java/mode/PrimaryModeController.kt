package mode

import app.schedule.RandomScheduler

/** Power hooks of the first ambient-light mode (random levels, RandomScheduler): it runs while the car is on. */
class PrimaryModeController private constructor() {
    fun onPowerOn() = RandomScheduler.Companion.getInstance().start()

    fun onPowerOff() = RandomScheduler.Companion.getInstance().stop()

    companion object {
        @get:JvmName("instanceValue")
        private val instance: PrimaryModeController by lazy { PrimaryModeController() }

        @JvmStatic
        fun getInstance(): PrimaryModeController = instance
    }
}
