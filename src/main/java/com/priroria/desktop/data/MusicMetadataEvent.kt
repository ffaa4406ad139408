// EventBus event posted by MusicTracker when the song's title, artist or cover changes.
package com.priroria.desktop.data

import com.priroria.desktop.utils.music.MusicTracker

class MusicMetadataEvent(val data: MusicTracker.MusicUpdateData)
