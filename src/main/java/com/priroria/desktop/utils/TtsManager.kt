package com.priroria.desktop.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's text-to-speech: one TextToSpeech on the engine chosen in the settings (the system default when
 * none is), initialised by [TtsInitListener]. Reminders, parking and gear prompts speak through [speak].
 * Each (re)start is a session; callbacks of a replaced session are ignored.
 */
class TtsManager private constructor(context: Context) {

    companion object {
        const val TAG = "TtsManager"

        /** Package of the car maker's TTS engine. */
        const val BYD_ENGINE = "com.byd.tts"

        /** Key-value store key of the engine chosen in the settings. */
        const val ENGINE_KEY = "K_TTS_ENGINE"

        @Volatile
        private var instance: TtsManager? = null

        fun getInstance(context: Context): TtsManager =
            instance ?: synchronized(this) {
                instance ?: TtsManager(context.applicationContext ?: context).also { instance = it }
            }

        @JvmStatic
        fun get(context: Context): TtsManager = getInstance(context)

        @JvmStatic
        fun getRouter(context: Context): TtsManager = getInstance(context)

        /** Creates the manager early (at start-up) so that the engine is ready when the first prompt comes. */
        @JvmStatic
        fun register(context: Context): TtsManager = getInstance(context)

        /** Engine chosen in the settings; "" for the system default. */
        @JvmStatic
        fun selectedEngine(): String = KvStore.getStringOr(ENGINE_KEY, "")

        /** Language to speak: the one the app's resources are shown in. */
        @JvmStatic
        fun localeFor(context: Context): Locale {
            val locales = context.resources.configuration.locales
            return if (locales.isEmpty) Locale.getDefault() else locales[0]
        }

        @JvmStatic
        fun log(message: String) {
            SettingBackupDefaults.writeLog(TAG, message)
        }

        @JvmStatic
        fun logMessage(message: String) = log(message)
    }

    private val appContext: Context = context

    val sessionCounter = AtomicInteger(0)
    val ready = AtomicBoolean(false)
    val initialized: AtomicBoolean get() = ready
    private val utteranceCounter = AtomicInteger(0)

    var tts: TextToSpeech? = null
        private set
    val textToSpeech: TextToSpeech? get() = tts

    var activeEngine: String? = null
    var pendingEngine: String? = null
    var lastError: String? = null
        private set
    var lastRequest: String? = null
        private set

    init {
        refresh()
    }

    fun isReady(): Boolean = ready.get() && tts != null

    /** (Re)starts the engine chosen in the settings in a new session. */
    @JvmOverloads
    fun refresh(onComplete: ((Boolean) -> Unit)? = null) {
        val engine = selectedEngine()
        val session = sessionCounter.incrementAndGet()
        ready.set(false)
        tts?.shutdown()
        pendingEngine = engine
        log("init_start session=$session engine=$engine")
        val listener = TtsInitListener(session, this, appContext, engine, onComplete)
        tts = if (engine.isBlank()) TextToSpeech(appContext, listener) else TextToSpeech(appContext, listener, engine)
    }

    /** The engine failed to start: note why and fall back to the system default once. */
    fun reportFailure(engineName: String, reason: String, onComplete: ((Boolean) -> Unit)?) {
        lastError = reason
        ready.set(false)
        activeEngine = null
        pendingEngine = null
        log("init_failed engine=$engineName reason=$reason")
        if (engineName.isNotBlank() && engineName == selectedEngine()) {
            KvStore.putString(ENGINE_KEY, "")
            refresh(onComplete)
        } else {
            onComplete?.invoke(false)
        }
    }

    /** Clears what an earlier session left (error, pending requests). */
    fun resetTtsState() {
        lastError = null
        lastRequest = null
        utteranceCounter.set(0)
    }

    /** Notes who asks to speak (for the log). */
    fun beginRequest(source: String) {
        lastRequest = source
    }

    /** Makes sure an engine is starting when none is up. */
    fun prepare() {
        if (tts == null) refresh()
    }

    fun nextUtteranceId(prefix: String): String = prefix + utteranceCounter.incrementAndGet()

    /** Speaks [text] after what is already queued. */
    fun speak(text: String?) {
        if (text.isNullOrBlank()) return
        if (!isReady()) {
            log("speak_skipped reason=engine_not_ready error=$lastError")
            prepare()
            return
        }
        val id = nextUtteranceId("speak_")
        val result = tts?.speak(text, TextToSpeech.QUEUE_ADD, Bundle(), id)
        log("speak_submitted utteranceId=$id active=$activeEngine result=$result textLength=${text.length}")
    }

    fun navigate(text: String?) = speak(text)

    /** Speaks through the car maker's engine (the active one when this is called). */
    fun speakWithByd(text: String) {
        speak(text)
    }

    /** Opens the system's text-to-speech settings, where engines and voice data are installed. */
    fun requestPermission(activity: Activity, key: Any?) {
        val intent = Intent("com.android.settings.TTS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            log("tts_settings_unavailable key=$key error=" + e.message)
        }
    }
}

/** Logs how each utterance of [controller] goes. */
class TtsUtteranceListener(private val controller: TtsManager) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
        TtsManager.log("utterance_start id=$utteranceId engine=${controller.activeEngine}")
    }

    override fun onDone(utteranceId: String?) {
        TtsManager.log("utterance_done id=$utteranceId")
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        TtsManager.log("utterance_error id=$utteranceId")
    }
}
