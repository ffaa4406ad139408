// EventBus event posted by MusicTracker when a new lyrics line is reached.
package com.priroria.desktop.data

import com.priroria.desktop.utils.music.MusicTracker

class MusicLyricsLineEvent(val data: MusicTracker.MusicUpdateData)
