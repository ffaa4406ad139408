package com.priroria.desktop.utils

/**
 * The user's own MP3 files for the door prompts of the four doors (100197..100200: left front, right front, left rear,
 * right rear): one set for a door opened ([mainPaths]) and one for a door closed ([otherPaths]); doors without one are absent.
 */
class RobotTtsAudioManager private constructor() {
    val mainPaths: Map<Int, String>
        get() = pathsFor(KEY_MAIN_MP3)

    val otherPaths: Map<Int, String>
        get() = pathsFor(KEY_OTHER_MP3)

    private fun pathsFor(prefix: String): Map<Int, String> =
        AREAS.mapNotNull { area ->
            KvStore.getString(prefix + area).takeIf { it.isNotEmpty() }?.let { area to it }
        }.toMap()

    /** Plays the file at [path] through the voice player (one prompt at a time). */
    fun play(path: String) = VoiceBroadcaster.getInstance().playFile(path)

    companion object {
        const val KEY_MAIN_MP3 = "radar_mp3_main_"
        const val KEY_OTHER_MP3 = "radar_mp3_other_"
        val AREAS = listOf(100197, 100198, 100199, 100200)

        @get:JvmName("instanceValue")
        private val instance: RobotTtsAudioManager by lazy { RobotTtsAudioManager() }

        @JvmStatic
        fun getInstance(): RobotTtsAudioManager = instance
    }
}
