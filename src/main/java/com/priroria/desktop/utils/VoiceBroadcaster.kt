package com.priroria.desktop.utils

import android.media.AudioAttributes
import android.media.MediaPlayer

/**
 * Voice announcements of car states (the status and electronic-parking prompts, gear changes) that the user may
 * replace by MP3 files of their own: it keeps the last announced status and plays such files.
 */
class VoiceBroadcaster private constructor() {
    /** The status last announced; a prompt is only spoken when the status changes. */
    var lastStatus: String? = null

    /** The first status after start is taken in silently. */
    var skipInitialStatus: Boolean = true

    /** MP3 played when the electronic parking brake engages. */
    val successMp3: String
        get() = KvStore.getString(KEY_SUCCESS_MP3)

    /** MP3 played when the electronic parking brake fails to engage. */
    val failureMp3: String
        get() = KvStore.getString(KEY_FAILURE_MP3)

    /** MP3 per gear (1 P, 2 R, 3 N, 4 D); gears without one are absent. */
    val gearMp3Paths: Map<Int, String>
        get() = (1..4).mapNotNull { gear ->
            KvStore.getString(KEY_GEAR_MP3 + gear).takeIf { it.isNotEmpty() }?.let { gear to it }
        }.toMap()

    private var player: MediaPlayer? = null

    /** Plays the audio file at [path], stopping what this broadcaster was playing. */
    @Synchronized
    fun playFile(path: String) {
        release()
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            mediaPlayer.setDataSource(path)
            mediaPlayer.setOnCompletionListener { finished ->
                synchronized(this) {
                    if (player === finished) player = null
                }
                finished.release()
            }
            mediaPlayer.prepare()
            mediaPlayer.start()
            player = mediaPlayer
        } catch (e: Exception) {
            mediaPlayer.release()
            SettingBackupDefaults.writeLog(TAG, "playFile $path error=$e")
        }
    }

    @Synchronized
    fun release() {
        player?.release()
        player = null
    }

    companion object {
        const val TAG = "VoiceBroadcaster"
        const val KEY_SUCCESS_MP3 = "voice_mp3_parking_success"
        const val KEY_FAILURE_MP3 = "voice_mp3_parking_failure"
        const val KEY_GEAR_MP3 = "voice_mp3_gear_"

        @get:JvmName("instanceValue")
        private val instance: VoiceBroadcaster by lazy { VoiceBroadcaster() }

        @JvmStatic
        fun getInstance(): VoiceBroadcaster = instance
    }
}
