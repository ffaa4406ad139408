package com.priroria.desktop.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import com.priroria.desktop.StringDecoder

/**
 * Completes TextToSpeech initialization for one session: applies the locale, restores the saved voice
 * and logs the engine's capabilities.
 */
class TtsInitListener(
    val sessionId: Int,
    val ttsController: TtsManager,
    val context: Context,
    val engineName: String,
    val onComplete: ((Boolean) -> Unit)?
) : TextToSpeech.OnInitListener
{
    override fun onInit(status: Int)
    {
        // Ignore callbacks of an engine that was replaced by a newer session
        if (sessionId != ttsController.sessionCounter.get())
        {
            return
        }

        if (status != TextToSpeech.SUCCESS)
        {
            ttsController.reportFailure(engineName, "Init status=$status", onComplete)
            return
        }

        val langResult = ttsController.tts?.setLanguage(TtsManager.localeFor(context))
        ttsController.resetTtsState()
        ttsController.tts?.setPitch(1.0f)
        if (langResult == TextToSpeech.LANG_MISSING_DATA || langResult == TextToSpeech.LANG_NOT_SUPPORTED)
        {
            ttsController.reportFailure(engineName, StringDecoder.decode(byteArrayOf()), onComplete)
            return
        }

        if (engineName.isNotBlank())
        {
            val savedEngine = KvStore.getStringOr(StringDecoder.decode(byteArrayOf()), "")
            val savedVoice = KvStore.getStringOr(StringDecoder.decode(byteArrayOf()), "")
            if (savedEngine == engineName && savedVoice.isNotBlank())
            {
                val voice = ttsController.tts?.voices?.firstOrNull { it.name == savedVoice }
                if (voice == null)
                {
                    TtsManager.logMessage("voice_restore_failed engine=$engineName name=$savedVoice reason=voice_not_found")
                }
                else
                {
                    val res = ttsController.tts?.setVoice(voice) ?: TextToSpeech.ERROR
                    TtsManager.logMessage(
                        "voice_restore_result engine=$engineName name=$savedVoice result=$res locale=" + voice.locale.toLanguageTag()
                    )
                }
            }
            else
            {
                TtsManager.logMessage(
                    "voice_restore_skipped engine=$engineName savedEngine=$savedEngine savedVoice=$savedVoice"
                )
            }
        }

        ttsController.ready.set(true)
        ttsController.activeEngine = engineName
        ttsController.pendingEngine = null
        ttsController.tts?.setOnUtteranceProgressListener(TtsUtteranceListener(ttsController))

        val currentEngine = ttsController.activeEngine
        val currentVoice = ttsController.tts?.voice
        val defaultVoice = ttsController.tts?.getDefaultVoice()
        val availableVoices = runCatching { (ttsController.tts?.voices ?: emptySet()).toList() }
            .getOrElse {
                TtsManager.logMessage(
                    "tts_voice_query_failed engine=$currentEngine error=${it.javaClass.simpleName} message=" + it.message
                )
                emptyList()
            }
        val sortedVoices = availableVoices.sortedWith(
            compareBy<Voice>({ it.locale.toLanguageTag() }, { it.name })
        )
        val availableLocales = runCatching { ttsController.tts?.getAvailableLanguages() ?: emptySet() }
            .getOrElse {
                TtsManager.logMessage(
                    "tts_language_query_failed engine=$currentEngine error=${it.javaClass.simpleName} message=" + it.message
                )
                emptySet()
            }
                .mapTo(ArrayList()) { it.toLanguageTag() }
        val sortedLocales = availableLocales.sorted()
        val message = "tts_capabilities engine=$currentEngine currentVoice=${currentVoice?.name}" +
            " currentLocale=${currentVoice?.locale?.toLanguageTag()} defaultVoice=${defaultVoice?.name}" +
            " voiceCount=${sortedVoices.size} languageCount=${sortedLocales.size}" +
            " languages=" + sortedLocales.joinToString()
        TtsManager.logMessage(message)
        if (sortedVoices.isEmpty())
        {
            TtsManager.logMessage("tts_voice_list_empty engine=$currentEngine")
        }
        else
        {
            sortedVoices.forEachIndexed { index, voice ->
                TtsManager.logMessage(
                    "tts_voice engine=$currentEngine index=$index name=${voice.name}" +
                        " locale=${voice.locale.toLanguageTag()} quality=${voice.quality}" +
                        " latency=${voice.latency} networkRequired=${voice.isNetworkConnectionRequired}" +
                        " features=" + (voice.features ?: emptySet()).sorted().joinToString()
                )
            }
        }

        TtsManager.logMessage(
            "init_success session=$sessionId selected=${TtsManager.selectedEngine()} active=${ttsController.activeEngine} locale=" +
                TtsManager.localeFor(context)
        )
        onComplete?.invoke(true)
    }
}
