// Text-to-speech helper types: a voice offered in the voice picker, known by its id (the engine's voice name).
package com.priroria.desktop.utils

class TtsHelper {
    data class VoiceItem(val id: String)
}
