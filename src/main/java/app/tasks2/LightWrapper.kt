// The music widget's previous / play-pause / next buttons: each sends its media key to the music app that plays.
package app.tasks2

import android.content.Context
import android.media.AudioManager
import android.view.KeyEvent
import android.view.View
import app.databinding.MusicWidgetBinding

class LightWrapper(private val binding: MusicWidgetBinding) : View.OnClickListener {

    override fun onClick(v: View) {
        val keyCode = when (v) {
            binding.prevButton -> KeyEvent.KEYCODE_MEDIA_PREVIOUS
            binding.nextButton -> KeyEvent.KEYCODE_MEDIA_NEXT
            binding.playButton -> KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
            else -> return
        }
        val audioManager = v.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }
}
