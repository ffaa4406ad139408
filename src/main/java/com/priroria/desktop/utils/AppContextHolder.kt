// Click feedback: one shared holder that plays the tap sound on a click while the tap-sound setting is on.
package com.priroria.desktop.utils

import android.content.Context
import android.media.AudioManager
import com.priroria.desktop.StringDecoder

class AppContextHolder {

    /** Plays the system click sound when the stored tap-sound switch is on. */
    fun performClickFeedback(context: Context) {
        if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) return
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
        audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK)
    }

    fun performFeedback(context: Context) = performClickFeedback(context)

    fun attach(context: Context) = performClickFeedback(context)

    fun play(context: Context) = performClickFeedback(context)

    fun perform(context: Context) = performClickFeedback(context)

    fun notifyClick(context: Context) = performClickFeedback(context)

    fun onViewClicked(context: Context) = performClickFeedback(context)

    object AppContainerHolder {
        @JvmStatic
        fun getInstance(): AppContextHolder = instance

        @JvmStatic
        fun get(): AppContextHolder = instance
    }

    object Holder {
        @JvmStatic
        fun get(): AppContextHolder = instance
    }

    companion object {
        @JvmField
        val instance: AppContextHolder = AppContextHolder()

        @JvmField
        val INSTANCE: AppContextHolder = instance

        @JvmField
        val companion: Companion = this

        @JvmField
        val holder: AppContainerHolder = AppContainerHolder

        val container: AppContextHolder
            get() = instance

        @JvmStatic
        fun getInstance(): AppContextHolder = instance

        @JvmStatic
        fun get(): AppContextHolder = instance
    }
}
