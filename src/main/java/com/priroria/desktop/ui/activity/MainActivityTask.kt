package com.priroria.desktop.ui.activity

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dorvobex.navadapter.NavBarAdapter
import app.click.TaskDispatcher
import app.tasks.StringFormatter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.gson.Gson
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.VideoWallpaperConfig
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.DateFormatter
import com.priroria.desktop.utils.ScreenUtils as DimenUtils
import com.priroria.desktop.utils.GestureHandler
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.KvStore
import com.google.gson.reflect.TypeToken
import com.priroria.desktop.utils.TaskScheduler
import com.priroria.desktop.utils.user.UserInfoHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.UiUtils

class MainActivityTask(val activity: MainActivity, val caseIndex: Int) : Runnable {
    override fun run() {

        with(activity) {
            when (caseIndex) {
                0 -> videoController?.let {
                    if (!KvStore.isEnabled(
                            StringDecoder.decode(
                                byteArrayOf()
                            )
                        )
                    ) {
                        if (!KvStore.isEnabled(
                                StringDecoder.decode(
                                    byteArrayOf()
                                )
                            )
                        ) {
                            if (!KvStore.isEnabled(
                                    StringDecoder.decode(
                                        byteArrayOf()
                                    )
                                )
                            ) {
                                it.startPlayback()
                            }
                        }
                    }
                }

                1 -> {
                    try {
                        this.gestureHandler = GestureHandler().apply {
                            this.binding = this@with.binding
                        }

                        initLayout(true)
                        DesktopActivity.registerBroadcastReceiver()

                        SimpleDateFormat(StringDecoder.decode(byteArrayOf())).format(Date())
                        DateFormatter.refresh()
                        System.currentTimeMillis()
                    } catch (e: Exception) {
                        StringFormatter.logException(
                            "onCreate Exception",
                            e,
                            StringDecoder.decode(byteArrayOf())
                        )
                    }
                }

                2 -> {
                    binding?.let { b ->
                        recyclerView = RecyclerView(this).apply { id = View.generateViewId() }
                        recyclerView?.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                            DimenUtils.getNavigationBarHeight()
                        ).apply {
                            startToStart =
                                ConstraintLayout.LayoutParams.PARENT_ID
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            topMargin = UiUtils.dpToPx(0f).toInt()
                        }
                        val rootLayout = b.rootLayout as ConstraintLayout
                        rootLayout.addView(recyclerView)
                        recyclerView?.layoutManager =
                            LinearLayoutManager(
                                App.context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                        val sortedBar =
                            KvStore.getString(if (UiUtils.isLandscape()) StringDecoder.decode(
                                byteArrayOf()
                            ) else StringDecoder.decode(byteArrayOf()))
                                .split(StringDecoder.decode(byteArrayOf())).filter { it.isNotEmpty() }
                                .map { it.toInt() }
                        cardAdapter =
                            NavBarAdapter()
                        recyclerView?.adapter = cardAdapter
                        cardAdapter?.submitList(MainActivity.buildBarItems(sortedBar))
                        threeFingerHandler?.let {
                            val listView = recyclerView
                            it.listView = listView
                            if (UserInfoHelper.isMatchedDevice()) {
                                if (KvStore.isEnabled(
                                        StringDecoder.decode(byteArrayOf())
                                    ) && UserInfoHelper.isAllowedCurrent()
                                ) {
                                    listView?.visibility = View.GONE
                                }
                            }
                        }
                    }
                }

                3 -> {
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        "time " + KvStore.getString(StringDecoder.decode(byteArrayOf()))
                    )
                    if (!TextUtils.isEmpty(KvStore.getString(StringDecoder.decode(byteArrayOf())))) {
                        SettingBackupDefaults.writeLog(
                            StringDecoder.decode(byteArrayOf()),
                            StringDecoder.decode(byteArrayOf())
                        )
                        if (!bootHandled) {
                            TaskScheduler.schedule(TaskDispatcher(11), 6000)
                            bootHandled = true
                        }
                    }
                }

                4 -> videoController?.let { controller ->
                    if (!KvStore.isEnabled(
                            StringDecoder.decode(
                                byteArrayOf()
                            )
                        )
                    ) {
                        controller.hideStaticViews()

                        controller.binding?.let { videoBinding ->
                            val isVideoWall =
                                KvStore.isEnabled(StringDecoder.decode(
                                    byteArrayOf()
                                ))

                            val videoView = videoBinding.videoView as StyledPlayerView

                            if (isVideoWall) {
                                try {
                                    videoBinding.imageView.visibility = View.GONE
                                    videoBinding.viewPager.visibility = View.GONE
                                    videoView.visibility = View.VISIBLE

                                    val jsonString = KvStore.getString(
                                        if (AppConfig.settings.isUiMode) StringDecoder.decode(
                                            byteArrayOf()
                                        ) else StringDecoder.decode(
                                            byteArrayOf()
                                        )
                                    )
                                    val videoList: List<VideoWallpaperConfig> =
                                        Gson().fromJson(
                                            jsonString,
                                            TypeToken.getParameterized(List::class.java,
                                                VideoWallpaperConfig::class.java
                                            ).type
                                        )

                                    // 安全地获取第一个匹配的视频
                                    val video =
                                        videoList.firstOrNull { it.nowPlay == 1 }
                                    val path = video?.path

                                    // 检查文件是否存在
                                    if (path == null || !File(path).exists()) {
                                        KvStore.putString(
                                            StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())
                                        )
                                        controller.setVideoPath(null)
                                        UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.video2))
                                        return
                                    }

                                    try {
                                        // 安全地初始化播放器
                                        if (controller.player == null) {
                                            controller.player = ExoPlayer.Builder(App.context)
                                                .build()
                                                .apply {
                                                    trackSelectionParameters =
                                                        DefaultTrackSelector.ParametersBuilder()
                                                            .setMaxVideoSizeSd()
                                                            .build()
                                                }
                                        }

                                        // 配置播放器视图
                                        videoView.apply {
                                            player = controller.player
                                            useController = false
                                            resizeMode =
                                                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                                        }

                                        // 创建媒体项并设置到播放器
                                        val mediaItem: MediaItem =
                                            MediaItem.fromUri(Uri.parse(path!!))
                                        controller.player?.apply {
                                            setMediaItem(mediaItem, false)
                                            repeatMode = Player.REPEAT_MODE_ALL
                                            controller.onPlayerPrepared()
                                            seekTo(0)
                                            prepare()
                                            playWhenReady = true
                                        }

                                        val progressStr = KvStore.getString(
                                            StringDecoder.decode(
                                                byteArrayOf()
                                            )
                                        )
                                        val savedProgress = progressStr.toInt()

                                        controller.handler.let { h ->
                                            if (savedProgress > 0) {
                                                controller.savedProgress =
                                                    KvStore.getString(
                                                        StringDecoder.decode(
                                                            byteArrayOf()
                                                        )
                                                    ).toInt()
                                                h.removeCallbacksAndMessages(null)
                                                controller.scheduleProgressSave()
                                                controller.playing = true
                                            } else {
                                                h.removeCallbacksAndMessages(null)
                                                controller.playing = false
                                            }
                                        }
                                    } catch (e: Exception) {
                                        StringDecoder.decode(
                                            byteArrayOf()
                                        )
                                        e.toString()
                                    }
                                } catch (e: Exception) {
                                    // 读取视频列表失败时保持当前状态
                                }
                            } else {
                                // 非视频墙模式下的清理操作
                                videoView.visibility = View.GONE
                                controller.player?.release()
                                controller.player = null
                                controller.clearState()
                            }
                        }
                    } else {
                        controller.stopPlayback()
                    }
                }

                else -> {
                    // 初始化模块
                    initBlur()

                    CoroutineScopeHolder.launchInScope {
                        try {
                            UserInfoHelper.reloadIdentity()

                            // 检查特定设备
                            SpecificDeviceChecker.getInstance()
                                .checkAndPerformAction(
                                    this@with
                                )
                        } catch (e: Exception) {
                            // 忽略检查中的异常
                        }
                    }
                }
            }
        }

    }
}
