// EventBus event posted by MusicTracker when the player's play/pause state changes.
package com.priroria.desktop.data

import com.priroria.desktop.utils.music.MusicTracker

class MusicPlaybackStateEvent(val data: MusicTracker.MusicUpdateData)
