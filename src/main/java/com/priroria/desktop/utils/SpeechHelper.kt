package com.priroria.desktop.utils

/** ActionClickListener speaks through SpeechHelper.getInstance(ctx).speak(text): the TTS manager under that name. */
typealias SpeechHelper = TtsManager
