package com.priroria.desktop.utils

import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SpecialDateReminderEvent
import com.priroria.desktop.utils.user.UserInfoHelper
import com.priroria.desktop.view.SpecialDateCelebrationView
import java.util.ArrayDeque

class SpecialDateReminderQueue(val view: SpecialDateCelebrationView) {
    val pending = ArrayDeque<SpecialDateReminderEvent>()
    val handler = Handler(Looper.getMainLooper())
    var busy = false

    fun enqueue(event: SpecialDateReminderEvent) {
        pending.addLast(event)
        showNext()
    }

    fun showNext() {
        if (busy) return
        val event = pending.pollFirst() ?: return
        busy = true

        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            // Read the reminder text aloud
            val tts = TtsManager.getInstance(App.context)
            val message = event.message
            val selected = TtsManager.selectedEngine()
            val active = tts.activeEngine
            val ready = tts.isReady()
            val textLength = message?.length ?: 0
            TtsManager.log("speak_request selected=$selected active=$active ready=$ready textLength=$textLength queue=add")
            if (message != null && !message.isBlank()) {
                if (tts.activeEngine == TtsManager.BYD_ENGINE) {
                    TtsManager.log("speak_route route=byd textLength=" + message.length + " queue=add")
                    tts.speakWithByd(message)
                } else if (!tts.initialized.get()) {
                    TtsManager.log("speak_skipped reason=engine_not_ready queue=add error=" + tts.lastError)
                } else {
                    tts.beginRequest(StringDecoder.decode(byteArrayOf()))
                    tts.prepare()
                    val utteranceId = tts.nextUtteranceId(StringDecoder.decode(byteArrayOf()))
                    val result = tts.textToSpeech?.speak(message, TextToSpeech.QUEUE_ADD, null, utteranceId)
                    val submittedEngine = tts.activeEngine
                    val length = message.length
                    TtsManager.log("speak_submitted utteranceId=$utteranceId active=$submittedEngine result=$result textLength=$length queue=add")
                }
            } else {
                TtsManager.log(StringDecoder.decode(byteArrayOf()))
            }
        }
        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) &&
            !UserInfoHelper.isMatchedDevice() &&
            KvStore.getString(StringDecoder.decode(byteArrayOf())) != StringDecoder.decode(byteArrayOf())
        ) {
            // Start the celebration animation; the next event follows when it ends
            val message = event.message
            val frameTask = view.frameRunnable
            view.removeCallbacks(frameTask)
            view.onFinished = {
                busy = false
                showNext()
            }
            view.message = message
            view.startTime = System.currentTimeMillis()
            view.frameOffset = -450L
            view.particles.clear()
            view.fireworks.clear()
            view.resetLayout()
            view.visibility = View.VISIBLE
            view.post(frameTask)
            return
        }
        handler.postDelayed({
            busy = false
            showNext()
        }, 1500L)
    }

    companion object {
        const val STATE_IDLE = 0
    }
}
