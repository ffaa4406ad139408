package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import bindings.NavBinding2
import app.click.ActionClickListener
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.AppInfoData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import com.priroria.desktop.utils.AppInfoLoader
import com.priroria.desktop.utils.BitmapRecycleTracker
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.hide
import com.priroria.desktop.utils.music.MusicTracker
import com.priroria.desktop.utils.show
import com.priroria.desktop.utils.user.UserInfoHelper
import com.priroria.desktop.view.MiSansTextView
import com.priroria.desktop.view.RoundedImageView
import image.load
import androidx.viewbinding.ViewBindings
import app.tasks2.LongClickHandler
import unnamed.UiUtils

class NavItemViewHolder2(navBinding: NavBinding2) :
    CustomBarViewHolder<NavBinding2>(navBinding) {

    var musicTitle: String? = null
    var musicPlaying = false
    var musicCover: Bitmap? = null

    companion object {
        const val VIEW_TYPE: Int = 0
    }

    override fun getViews(): ArrayList<View?> {
        return arrayListOf()
    }

    override fun clearViews() {
    }

    var appInfo: AppInfoData? = null
    override fun initViews() {
        binding?.root?.setOnClickListener(NavItemClickListener(this, 21))
        binding?.let {
            val settingsIcon = it.settingsIcon
            UiUtils.setImageTintForTheme(settingsIcon)
            settingsIcon.setOnClickListener(
                ActionClickListener(15)
            )

            val avatarIcon = it.avatarIcon
            avatarIcon.load(getAvatarIcon())
            val nextIcon = it.nextIcon
            nextIcon.load(getNextIcon())

            it.titleText.let { title ->
                title.setSingleLine(true)
                title.ellipsize = TextUtils.TruncateAt.MARQUEE
                title.marqueeRepeatLimit = -1
                title.isFocusable = true
                title.isFocusableInTouchMode = true
                title.isSelected = true
            }

            val longClickHandler = LongClickHandler(14)
            val coverImage = it.coverImage
            coverImage.setOnLongClickListener(longClickHandler)

            // Next, avatar, play/pause and cover share one click listener
            val views = arrayOf<View?>(nextIcon, avatarIcon, it.playPauseIcon, coverImage)
            val clickListener = NavButtonClickListener(it, this)
            views.forEach { view ->
                view?.setOnClickListener(clickListener)
            }

            refreshViews()
        }
    }

    override fun onDataChanged() {
        App.forwardRequest(App.instance, 200163, 9000)
    }

    fun refreshViews() {
        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        itemBinding?.let {
            it.avatarIcon.load(getAvatarIcon())
            it.nextIcon.load(getNextIcon())

            val titleText = it.titleText
            titleText.isSelected = true

            val cacheCover = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            val info = AppInfoLoader.getAppInfo(cacheCover)
            appInfo = info
            val musicCoverIcon = it.coverImage
            if (info != null) {
                titleText.setText(info.name)

                val cover = musicCover
                if (cover != null) {
                    val skey = StringDecoder.decode(byteArrayOf())
                    if (BitmapRecycleTracker.recordBitmapForView(cover, skey, musicCoverIcon)) {
                        musicCoverIcon.setImageBitmap(musicCover)
                    }
                } else {
                    musicCoverIcon.load(appInfo?.icon)
                }
                if (!TextUtils.isEmpty(musicTitle)) {
                    titleText.setText(musicTitle)
                } else {
                    if (!TextUtils.isEmpty(MusicTracker.getInstance().title)) {
                        titleText.setText(MusicTracker.getInstance().title)
                    }
                }
            } else {
                KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
                musicCoverIcon.load(getDefaultIcon())
                titleText.setText(UiUtils.getString(R.string.unknown_music))

                it.playPauseIcon.load(getPlayIcon())
                musicPlaying = false
            }
        }
    }

    override fun refreshUi() {
        binding?.let {
            listOf(it.titleText).forEach { v ->
                if (carInfo!!.isUiMode) {
                    val decode = StringDecoder.decode(byteArrayOf())
                    try {
                        v.setTextColor(Color.parseColor(decode))
                    } catch (e: Exception) {
                        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "color=$decode Exception =$e ")
                        v.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf())))
                    }
                } else {
                    val decode = StringDecoder.decode(byteArrayOf())
                    try {
                        v.setTextColor(Color.parseColor(decode))
                    } catch (e: Exception) {
                        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "color=$decode Exception =$e ")
                        v.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf())))
                    }
                }
            }

            itemBinding?.let { b ->
                b.avatarIcon.load(getAvatarIcon())
                b.nextIcon.load(getNextIcon())

                val playIcon = getPlayIcon()
                val pauseIcon = getPauseIcon()
                val playPause = if (musicPlaying) pauseIcon else playIcon
                b.playPauseIcon.load(playPause)
            }
        }
    }

    fun getDefaultIcon(): Any {
        if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            if (carInfo?.isUiMode == true) {
                val path = FileUtil.getIconPath(StringDecoder.decode(byteArrayOf()))
                if (path != null) return path
            } else {
                val path = FileUtil.getIconPath(StringDecoder.decode(byteArrayOf()))
                if (path != null) return path
            }
        }
        return R.drawable.ic_um_default_record_logo
    }

    fun getAvatarIcon(): Any {
        return if (
            UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf())))
        {
            itemBinding?.avatarIcon?.show()
            carInfo?.takeIf { it.isUiMode }?.let {
                val path = FileUtil.getIconPath(StringDecoder.decode(byteArrayOf()))
                path ?: run {
                    clearAvatarIcon()
                    return R.drawable.ic_music_default
                }
            } ?: run {
                val path = FileUtil.getIconPath(StringDecoder.decode(byteArrayOf()))
                path ?: run {
                    clearAvatarIcon()
                    return R.drawable.ic_music_default
                }
            }
        } else {
            clearAvatarIcon()
            R.drawable.ic_music_default
        }
    }

    fun clearAvatarIcon() {
        itemBinding?.avatarIcon?.hide()
    }

    fun getPauseIcon(): Any {
        return if (UserInfoHelper.isCustomIconEnabled() &&
            KvStore.isEnabled(StringDecoder.decode(byteArrayOf())))
        {
            itemBinding?.playPauseIcon?.show()
            carInfo?.takeIf { it.isUiMode }?.let {
                val path = FileUtil.getIconPath(StringDecoder.decode(byteArrayOf()))
                path ?: run {
                    clearPauseIcon()
                    return R.drawable.ic_um_music_pause
                }
            } ?: run {
                val path = FileUtil.getIconPath(StringDecoder.decode(byteArrayOf()))
                path ?: run {
                    clearPauseIcon()
                    return R.drawable.ic_um_music_pause
                }
            }
        } else {
            clearPauseIcon()
            R.drawable.ic_um_music_pause
        }
    }

    fun clearPauseIcon() {
        itemBinding?.playPauseIcon?.hide()
    }

    fun getPlayIcon(): Any {
        return if (UserInfoHelper.isCustomIconEnabled() &&
            KvStore.isEnabled(StringDecoder.decode(byteArrayOf())))
        {
            itemBinding?.playPauseIcon?.show()
            carInfo?.takeIf { it.isUiMode }?.let {
                val path = FileUtil.getIconPath(StringDecoder.decode(byteArrayOf()))
                path ?: run {
                    clearPlayIcon()
                    return R.drawable.ic_um_music_play
                }
            } ?: run {
                val path = FileUtil.getIconPath(StringDecoder.decode(byteArrayOf()))
                path ?: run {
                    clearPlayIcon()
                    return R.drawable.ic_um_music_play
                }
            }
        } else {
            clearPlayIcon()
            R.drawable.ic_um_music_play
        }
    }

    fun clearPlayIcon() {
        itemBinding?.playPauseIcon?.hide()
    }

    fun getNextIcon(): Any {
        return if (UserInfoHelper.isCustomIconEnabled() &&
            KvStore.isEnabled(StringDecoder.decode(byteArrayOf())))
        {
            itemBinding?.nextIcon?.show()
            carInfo?.takeIf { it.isUiMode }?.let {
                val path = FileUtil.getIconPath(StringDecoder.decode(byteArrayOf()))
                path ?: run {
                    clearNextIcon()
                    return R.drawable.ic_um_music_next
                }
            } ?: run {
                val path = FileUtil.getIconPath(StringDecoder.decode(byteArrayOf()))
                path ?: run {
                    clearNextIcon()
                    return R.drawable.ic_um_music_next
                }
            }
        } else {
            clearNextIcon()
            R.drawable.ic_um_music_next
        }
    }

    fun clearNextIcon() {
        itemBinding?.nextIcon?.hide()
    }

    // 在NavItemViewHolder中处理音乐状态更新
    override fun onEventBus(data: EventBusData) {
        super.onEventBus(data)
        when (data.type) {
            StringDecoder.decode(byteArrayOf()) -> {
                val musicData = data.value as MusicTracker.MusicUpdateData
                itemBinding?.let {
                    // 0: title and source app, 1: play state, 2: cover, 4: title only
                    when (musicData.type) {
                        0 -> {
                            musicTitle = musicData.musicTitle
                            it.titleText.setText(musicData.musicTitle)
                            val pkgName = musicData.appPkgName
                            if (pkgName.isBlank()) return
                            val info = AppInfoLoader.getAppInfo(pkgName) ?: return
                            appInfo = info
                            musicCover = null
                            it.coverImage.load(info.icon)
                        }

                        1 -> {
                            val state = musicData.musicState
                            if (state == musicPlaying) return

                            musicPlaying = state

                            val playIcon = getPlayIcon()
                            val pauseIcon = getPauseIcon()
                            val playPause = if (musicPlaying) pauseIcon else playIcon

                            it.playPauseIcon.load(playPause)
                        }

                        2 -> {
                            musicCover = musicData.musicBitmap
                            if (musicData.musicBitmap != null) {
                                val key = StringDecoder.decode(byteArrayOf())
                                if (BitmapRecycleTracker.recordBitmapForView(musicCover, key, it.coverImage)) {
                                    it.coverImage.setImageBitmap(musicCover)
                                }
                            }
                        }

                        4 -> {
                            musicTitle = musicData.musicTitle
                            it.titleText.setText(musicData.musicTitle)
                        }
                    }
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                itemBinding?.let {
                    val coverImage = it.coverImage
                    if (TextUtils.isEmpty(KvStore.getString(StringDecoder.decode(byteArrayOf())))) {
                        coverImage.load(getDefaultIcon())
                    }
                    if (TextUtils.isEmpty(musicTitle)) {
                        coverImage.load(getDefaultIcon())
                    }
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                refreshViews()
            }

            StringDecoder.decode(byteArrayOf()) -> {
                refreshViews()
            }
        }
    }

    class NavItemFactory : ItemDelegate {
        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_desktop_card_moudle, parent, false)
            val layout = itemView as ConstraintLayout

            // Look up each child view; the first missing one is reported by its resource name
            var missingId = 2131362325
            if ((ViewBindings.findChildViewById<Guideline>(itemView, 2131362325)) != null) {
                missingId = 2131362410
                val settingsIcon = ViewBindings.findChildViewById<ImageView>(itemView, 2131362410)
                if (settingsIcon != null) {
                    missingId = 2131362452
                    val avatarIcon = ViewBindings.findChildViewById<ImageView>(itemView, 2131362452)
                    if (avatarIcon != null) {
                        missingId = 2131362453
                        val playPauseIcon = ViewBindings.findChildViewById<ImageView>(itemView, 2131362453)
                        if (playPauseIcon != null) {
                            missingId = 2131362454
                            val nextIcon = ViewBindings.findChildViewById<ImageView>(itemView, 2131362454)
                            if (nextIcon != null) {
                                missingId = 2131362869
                                val coverImage = ViewBindings.findChildViewById<RoundedImageView>(itemView, 2131362869)
                                if (coverImage != null) {
                                    missingId = 2131363365
                                    val titleText = ViewBindings.findChildViewById<MiSansTextView>(itemView, 2131363365)
                                    if (titleText != null) {
                                        val binding = NavBinding2(
                                            layout, layout, settingsIcon, avatarIcon,
                                            playPauseIcon, nextIcon, coverImage, titleText
                                        )
                                        return NavItemViewHolder2(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder as NavItemViewHolder2).bind(item as CustomBarItem)
        }

        override fun bindWithPayloads(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Any?,
            payloads: List<Any?>
        ) {
            super.bindWithPayloads(holder as NavItemViewHolder2, position, item as CustomBarItem, payloads)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {
        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {
        }
    }
}
