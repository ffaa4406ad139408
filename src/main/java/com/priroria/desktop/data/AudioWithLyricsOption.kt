// The audio/lyrics choice that a TrackPage carries with its track id (kept as a whole in the serialized page).
package com.priroria.desktop.data

import java.io.Serializable

class AudioWithLyricsOption : Serializable
