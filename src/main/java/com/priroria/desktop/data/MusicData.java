// Track state read from a music app's media session (MediaControlManager) and handed to MusicTracker: package, title,
// artist, cover, durations and the playback position with the speed it moves at.
package com.priroria.desktop.data;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public class MusicData {
    public String appPkgName;
    public String appName;
    /** Where the data came from. */
    public String fromDs;
    public String musicTitle;
    public String musicAuthor;
    /** The player's id of the track; null when it gives none. */
    @Nullable
    public String songId;
    public String albumImgUrl;
    public Bitmap musicBitmap;
    /** Track length as the session reports it. */
    public long totalDuration;
    /** Playback position (s) when the data was read. */
    public int currentDuration;
    /** Playback position (ms) at [lastUpdateTime]. */
    public long currentTime;
    public long lastUpdateTime;
    public float playbackSpeed;
    private boolean musicState;

    /** True while the track plays. */
    public boolean isMusicState() {
        return musicState;
    }

    public void setMusicState(boolean musicState) {
        this.musicState = musicState;
    }
}
