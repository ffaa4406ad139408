package com.priroria.desktop.utils.music

import android.content.ContentUris
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LyricsQuery
import com.priroria.desktop.data.MediaInfoDs
import com.priroria.desktop.data.MusicData
import com.priroria.desktop.data.MusicLyricsLineEvent
import com.priroria.desktop.data.MusicMetadataEvent
import com.priroria.desktop.data.MusicPlaybackStateEvent
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.BitmapRecycleTracker
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.music.lyrics.LyricTimeFormatter
import com.priroria.desktop.utils.user.UserInfoHelper
import describeObject
import java.io.Serializable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.media.control.MediaControlManager
import org.greenrobot.eventbus.EventBus

class MusicTracker {
    companion object {
        val TARGET_PACKAGE: String = StringDecoder.decode(byteArrayOf())

        @get:JvmName("instance") val instance: MusicTracker by lazy { MusicTracker() }

        fun getInstance(): MusicTracker = instance

        // True for old builds of the target player, which are handled separately.
        fun isLegacyAppInstalled(packageName: String): Boolean {
            if (packageName == TARGET_PACKAGE) {
                val packageInfo = try {
                    App.getContext().packageManager.getPackageInfo(packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    return false
                }
                val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }
                val versionName = packageInfo.versionName ?: ""
                if (versionCode <= 2000 && versionName != StringDecoder.decode(byteArrayOf())) {
                    return true
                }
            }
            return false
        }

        fun isUsableString(value: String?): Boolean {
            return value != null && value.isNotBlank() && value != StringDecoder.decode(byteArrayOf())
        }

        fun postMusicEvent(data: MusicUpdateData) {
            instance.listener?.invoke(data)
            val event = when {
                data.type == 1 -> MusicPlaybackStateEvent(data)
                data.type == 8 || data.isLyricsLine -> MusicLyricsLineEvent(data)
                else -> MusicMetadataEvent(data)
            }
            EventBus.getDefault().post(event)
        }

        fun notifyPlayState(state: Int) {
            val packageName = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            if (isLegacyAppInstalled(packageName) && MediaControlManager.getLastPackage() == TARGET_PACKAGE) {
                val updateData = MusicUpdateData().apply {
                    type = 1
                    musicState = state == 0
                }
                postMusicEvent(updateData)
                AppConfig.isMusicPlaying = state == 0
            }
        }

        @JvmStatic
        fun saveAlbumBitmap(bitmap: Bitmap?, name: String?) {
            val fileNamePrefix = "$name"
            BitmapRecycleTracker.recordBitmap(bitmap, fileNamePrefix, null)
            val updateData = MusicUpdateData().apply {
                type = 2
                musicBitmap = bitmap
            }
            postMusicEvent(updateData)
        }
    }

    var title: String? = null
    var author: String? = null

    /** Told of each music update besides the event bus. */
    var listener: ((MusicUpdateData) -> Unit)? = null
    private var albumKey: String = ""
    private var durationMs: Long = 0
    @Volatile
    private var positionMs: Long = 0
    @Volatile
    private var lastUpdateTime: Long = 0
    @Volatile
    private var playbackSpeed: Float = 0f
    private var playing: Boolean = false
    private var albumImgUrl: String? = null
    var albumBitmap: Bitmap? = null
    var musicData: MusicData? = null
    var lyricsQuery: LyricsQuery? = null

    /** The cover style the car core asks for (CallbackDispatcher kinds 10 and 11). */
    var imgRes: Int = 0

    var lyricsText: String = ""
    var lyricsLabel: String = StringDecoder.decode(byteArrayOf())
    @Volatile
    private var lyricsLine: String = ""
    @Volatile
    private var lyricsLineDurationMs: Long = 4000L
    @Volatile
    var lyricsKey: String? = null

    @Volatile
    var lyricsOffsetMs: Long = 0

    private val progressTracker = ProgressTracker(::getSnapshot, ::onLyricsLine)
    private var lastSongKey: String = ""

    class MusicUpdateData : Serializable {
        var type: Int = 0
        var musicTitle = ""
        var musicAuthor = ""
        var appPkgName = ""
        var musicBitmap: Bitmap? = null
        var musicProgress: Long = 0
        var musicTotalDuration: Long = 0
        var musicState = false
        var lyricsString = ""
        var lyricsLabel: String = StringDecoder.decode(byteArrayOf())
        var lyricsProgress: Long = 0
        var lyricsProgressOffset: Long = 0
        var isNewMusic = false
        var isLyricsLine = false
        var lyricsLineDurationMs: Long = 0L
    }

    fun getCoverImage(): Any {
        if (UserInfoHelper.isCustomIconEnabled()) {
            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                if (AppConfig.carInfo?.isUiMode == true) {
                    FileUtil.getPath(StringDecoder.decode(byteArrayOf()))?.let {
                        return it
                    }
                } else {
                    FileUtil.getPath(StringDecoder.decode(byteArrayOf()))?.let {
                        return it
                    }
                }
            }
        }
        return R.drawable.default_blur
    }

    fun publishLyricsFromKey(key: String) {
        publishLyricsState(
            lyricsText = key,
            lyricsLabel = StringDecoder.decode(byteArrayOf())
        )
    }

    fun adjustLyricsOffset(deltaMs: Long) {
        val key = lyricsKey ?: return
        lyricsOffsetMs = (lyricsOffsetMs + deltaMs).coerceIn(-30000L, 30000L)
        CoroutineScopeHolder.launchScoped(UpdateLyricsOffsetCoroutine(key, lyricsOffsetMs, null))
        pushLyricsOffset()
        updateProgressNotification()
    }

    fun pushLyricsOffset() {
        val data = MusicUpdateData().apply {
            type = 7
            lyricsProgressOffset = lyricsOffsetMs
        }
        postMusicEvent(data)
    }

    fun getCurrentPositionMs(): Long {
        var position = positionMs
        if (playing && playbackSpeed != 0f && lastUpdateTime > 0L) {
            val now = SystemClock.elapsedRealtime()
            val delta = now - lastUpdateTime
            position += (delta * playbackSpeed).toLong()
        }
        if (durationMs > 0 && position > durationMs) {
            position = durationMs
        }
        if (position < 0) {
            position = 0
        }
        return position
    }

    fun reloadLyrics(force: Boolean) {
        if (musicData != null) {
            CoroutineScopeHolder.launchScoped(PostDownloadAction(this, force, null))
        }
    }

    /** The lyrics button's long press (ActionLongClickListener 1 and 7): the lyrics looked up again, as [reloadLyrics]. */
    fun setActive(force: Boolean) = reloadLyrics(force)

    /** Forgets the track followed so far (a new media-session watcher starts). */
    fun reset() {
        title = null
        author = null
        lyricsKey = null
        lyricsLine = ""
        positionMs = 0
        durationMs = 0
        playing = false
        musicData = null
    }

    fun clearMusicTitle() {
        SettingBackupDefaults.writeLog(
            StringDecoder.decode(byteArrayOf()),
            "music title invalidated oldTitle=$title oldKey=$lyricsKey"
        )
        title = null
    }

    fun onMusicDataChanged(musicData: MusicData) {
        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "musicInfoChanged MusicData" + describeObject(musicData))
        val currentPackage = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val packageName = musicData.appPkgName
            ?.takeIf { value -> value.isNotBlank() && value != StringDecoder.decode(byteArrayOf()) }
            ?: currentPackage
        if (!isLegacyAppInstalled(packageName)) {
            playing = musicData.isMusicState
            val newTitle = musicData.musicTitle
            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "AAAAA musicTitle=$newTitle---mMusicTitle=$title")
            if (newTitle != null && !title.equals(newTitle)) {
                title = newTitle
                author = musicData.musicAuthor
                this.musicData = musicData
                lyricsKey = null
                lyricsLine = ""
                lyricsLineDurationMs = 4000L

                var duration = musicData.totalDuration
                duration = if (duration <= 0L) 0L
                else if (duration < 10000L) duration * 1000L else duration
                durationMs = duration
                positionMs = musicData.currentTime
                lastUpdateTime = musicData.lastUpdateTime
                playbackSpeed = if (musicData.isMusicState) musicData.playbackSpeed else 0f
                if (musicData.fromDs != StringDecoder.decode(byteArrayOf()) || musicData.currentTime != 0L) {
                    getCurrentPositionMs()
                }

                postMusicEvent(MusicUpdateData().apply {
                    musicTitle = newTitle
                    appPkgName = packageName
                })
                val authorName = musicData.musicAuthor
                postMusicEvent(MusicUpdateData().apply {
                    musicAuthor = authorName.toString()
                    type = 3
                })
                updateProgressNotification()

                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    when {
                        packageName.startsWith(StringDecoder.decode(byteArrayOf())) ->
                            App.dispatchRequest(100209, 13, title)
                        packageName.startsWith(StringDecoder.decode(byteArrayOf())) ->
                            App.dispatchRequest(100209, 9, title)
                        else ->
                            App.dispatchRequest(100209, 11, title)
                    }
                }

                val lookup = LyricsQuery(
                    id = musicData.songId.toString(),
                    name = musicData.musicTitle.toString(),
                    artistName = musicData.appName.toString(),
                    albumName = musicData.appPkgName.toString(),
                    format = musicData.musicAuthor.toString(),
                    pic = musicData.totalDuration.toString(),
                    url = musicData.albumImgUrl.toString()
                )
                val key = LyricTimeFormatter.instance.buildCacheKey(lookup)
                lyricsKey = key
                lyricsQuery = lookup
                publishLyricsState(
                    lyricsText = "",
                    lyricsLabel = StringDecoder.decode(byteArrayOf())
                )
                SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "new music accepted key=$key, old lyrics cleared and lookup started")
                lyricsOffsetMs = 0L
                pushLyricsOffset()
                CoroutineScopeHolder.launchScoped(LyricsFetcher(this, musicData, lookup, key, null))
                SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "BBBB" + (albumImgUrl != musicData.albumImgUrl))

                val bitmap = musicData.musicBitmap
                if (bitmap != null && bitmap !== albumBitmap) {
                    albumBitmap = bitmap
                    albumImgUrl = musicData.albumImgUrl
                    saveAlbumBitmap(bitmap, StringDecoder.decode(byteArrayOf()))
                } else {
                    musicData.albumImgUrl?.let { url ->
                        if (isUsableString(url) && albumImgUrl != url) {
                            CoroutineScopeHolder.launchScoped(LoadAlbumArtCoroutine(musicData.albumImgUrl, this, key, null))
                            albumImgUrl = url
                        }
                    }
                }
            } else {
                if (musicData.fromDs != StringDecoder.decode(byteArrayOf()) || musicData.currentTime != 0L) {
                    getCurrentPositionMs()
                }
                positionMs = musicData.currentTime
                lastUpdateTime = musicData.lastUpdateTime
                playbackSpeed = if (musicData.isMusicState) musicData.playbackSpeed else 0f
                durationMs = musicData.totalDuration.let {
                    when {
                        it <= 0L -> 0L
                        it < 10000L -> it * 1000L
                        else -> it
                    }
                }
                updateProgressNotification()

                lyricsKey?.let { key ->
                    val bitmap = musicData.musicBitmap
                    if (bitmap != null && bitmap !== albumBitmap) {
                        albumBitmap = bitmap
                        albumImgUrl = musicData.albumImgUrl
                        saveAlbumBitmap(bitmap, StringDecoder.decode(byteArrayOf()))
                    } else {
                        musicData.albumImgUrl?.let { url ->
                            if (isUsableString(url) && url != albumImgUrl) {
                                CoroutineScopeHolder.launchScoped(LoadAlbumArtCoroutine(url, this, key, null))
                                albumImgUrl = url
                            }
                        }
                    }
                }
            }

            if (musicData.appPkgName?.startsWith(StringDecoder.decode(byteArrayOf())) == true ||
                musicData.appPkgName?.startsWith(StringDecoder.decode(byteArrayOf())) == true
            ) {
                musicData.musicBitmap?.let {
                    albumBitmap = it
                    saveAlbumBitmap(it, StringDecoder.decode(byteArrayOf()))
                }
            }

            postMusicEvent(
                MusicUpdateData().apply {
                    type = 1
                    musicState = musicData.isMusicState
                }
            )
            AppConfig.isMusicPlaying = musicData.isMusicState
        }
    }

    fun publishLyricsState(lyricsText: String, lyricsLabel: String) {
        this.lyricsText = lyricsText
        this.lyricsLabel = lyricsLabel
        progressTracker.applyLyricsState(lyricsText, lyricsKey)
        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "lyrics state published key=$lyricsKey label=$lyricsLabel length=${lyricsText.length}")
        postMusicEvent(
            MusicUpdateData().apply {
                type = 6
                this.lyricsString = lyricsText
                this.lyricsLabel = lyricsLabel
            }
        )
    }

    private fun onLyricsLine(lyricsLine: String?, newMusic: Boolean, durationMs: Long) {
        if (lyricsLine != null && !lyricsLine.isBlank() && !title.equals(lyricsLine)) {
            val cacheKey = lyricsKey
            val trackTitle = title
            val position = (getCurrentPositionMs() + lyricsOffsetMs).coerceAtLeast(0L)
            SettingBackupDefaults.writeLog(
                StringDecoder.decode(byteArrayOf()),
                "lyrics line dispatched key=$cacheKey title=$trackTitle position=$position newMusic=$newMusic duration=$durationMs text=$lyricsLine"
            )
            this.lyricsLine = lyricsLine
            this.lyricsLineDurationMs = durationMs
            postMusicEvent(
                MusicUpdateData().apply {
                    type = 8
                    isNewMusic = newMusic
                    musicTitle = lyricsLine
                    lyricsLineDurationMs = durationMs
                }
            )
        }

        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) && lyricsLine != null && !title.equals(lyricsLine)) {
            val prePackageName = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            if (!isLegacyAppInstalled(prePackageName) && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                when {
                    prePackageName.startsWith(StringDecoder.decode(byteArrayOf())) ->
                        App.dispatchRequest(100209, 13, title)
                    prePackageName.startsWith(StringDecoder.decode(byteArrayOf())) ->
                        App.dispatchRequest(100209, 9, title)
                    else ->
                        App.dispatchRequest(100209, 11, title)
                }
            }
            postMusicEvent(
                MusicUpdateData().apply {
                    type = 4
                    isNewMusic = newMusic
                    isLyricsLine = true
                    musicTitle = lyricsLine
                }
            )
        }
    }

    fun onMediaInfoChanged(mediaInfoDs: MediaInfoDs) {
        val currentPackage = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        if (currentPackage == TARGET_PACKAGE && MediaControlManager.getLastPackage() == TARGET_PACKAGE) {
            val body = mediaInfoDs.fileName?.takeIf { it.isNotBlank() }
            if (body != null) {
                lyricsLine = body
                lyricsLineDurationMs = 4000L
                postMusicEvent(
                    MusicUpdateData().apply {
                        type = 8
                        isNewMusic = false
                        musicTitle = body
                        lyricsLineDurationMs = 4000L
                    }
                )
            }
        }
        mediaInfoDs.fileName?.let {
            if (!title.equals(it)) {
                postMusicEvent(
                    MusicUpdateData().apply {
                        type = 4
                        val albumName = (mediaInfoDs.albumName?.trim() ?: "")
                        val artistName = (mediaInfoDs.artistName?.trim() ?: "")
                        val fileName = (mediaInfoDs.fileName?.trim() ?: "")
                        val songKey = when {
                            albumName.isEmpty() && mediaInfoDs.duration <= 0 -> "radio_${if (artistName.isEmpty()) fileName else artistName}"
                            albumName.isNotEmpty() -> "music_${albumName}_${mediaInfoDs.duration}"
                            else -> "music_${artistName}_${fileName}_${mediaInfoDs.duration}"
                        }
                        isNewMusic = songKey != lastSongKey
                        lastSongKey = songKey

                        musicTitle = it
                    }
                )
                title = it

                author = mediaInfoDs.artistName

                val mediaAuthor = mediaInfoDs.artistName
                postMusicEvent(MusicUpdateData().apply {
                    musicAuthor = mediaAuthor.toString()
                    type = 3
                })

                mediaInfoDs.albumName?.let { albumName ->
                    val contentResolver = App.getContext().contentResolver
                    val albumCursor: Cursor? = contentResolver.query(
                        MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                        arrayOf<String>(),
                        StringDecoder.decode(byteArrayOf()),
                        arrayOf(albumName),
                        null
                    )

                    val albumArtUri: Uri? = if (albumCursor != null) {
                        val uri = if (albumCursor.moveToFirst()) {
                            val id = albumCursor.getLong(albumCursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf())))
                            ContentUris.withAppendedId(Uri.parse(StringDecoder.decode(byteArrayOf())), id)
                        } else null
                        albumCursor.close()
                        uri
                    } else null

                    if (albumArtUri != null) {
                        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "albumArtUri: $albumArtUri")
                        try {
                            val input = App.getContext().contentResolver.openInputStream(albumArtUri)
                            val bitmap = BitmapFactory.decodeStream(input)
                            saveAlbumBitmap(bitmap, StringDecoder.decode(byteArrayOf()))
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        if (albumKey != (mediaInfoDs.albumName + mediaInfoDs.duration)) {
                            MainScope().launch(
                                CoroutineExceptionHandler { _, _ -> },
                                block = FetchAlbumCoverCoroutine(mediaInfoDs, this, null)
                            )
                            albumKey = mediaInfoDs.albumName + mediaInfoDs.duration
                        }
                    }
                }
                    ?: run {
                        CoroutineScopeHolder.launchScoped(LoadMusicCoverCoroutine(this, null))
                    }
            }
        }
    }

    fun getSnapshot(): ProgressSnapshot {
        val position = getCurrentPositionMs()
        return ProgressSnapshot(
            positionMs = position,
            durationMs = durationMs,
            lyricsPositionMs = (lyricsOffsetMs + position).coerceAtLeast(0L),
            playing = playing
        )
    }

    fun updateProgressNotification() {
        runCatching {
            val pos = getCurrentPositionMs()
            val total = durationMs
            val progress = (if (total > 0) {
                (pos.toFloat() / total).coerceIn(0f, 1f)
            } else {
                0f
            }) * 100
            App.dispatchRequest(1002101, progress.toInt(), "")
        }
    }

    data class ProgressSnapshot(
        val positionMs: Long,
        val durationMs: Long,
        val lyricsPositionMs: Long,
        val playing: Boolean
    )
}
