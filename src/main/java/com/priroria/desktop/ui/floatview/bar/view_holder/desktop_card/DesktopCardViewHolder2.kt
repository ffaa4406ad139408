package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

import app.click.ActionClickListener
import app.click.TaskDispatcher
import app.adapter.ItemDelegate
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.AppInfoData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.custom_bar.CustomDesktopCardItem
import com.priroria.desktop.ui.float_dialog.ControlActionHandler
import com.priroria.desktop.ui.float_dialog.DialogClickListener
import com.priroria.desktop.ui.floatview.bar.view_holder.BaseCardViewHolder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppInfoLoader
import com.priroria.desktop.utils.BitmapRecycleTracker
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.music.LrcScrollController
import com.priroria.desktop.utils.music.MusicTracker
import com.priroria.desktop.utils.user.UserInfoHelper
import com.priroria.desktop.view.HorizontalProgressBar
import com.priroria.desktop.view.MiSansTextView
import com.priroria.desktop.view.RoundedImageView
import eightbitlab.com.blurview.BlurView
import app.tasks2.LongClickHandler
import image.ImageLoader
import androidx.viewbinding.ViewBindings
import unnamed.UiUtils
import viewbinding.BlurBinding

class DesktopCardViewHolder2(binding: BlurBinding) : BaseCardViewHolder<BlurBinding>(binding) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    var appInfo: AppInfoData? = null
    var currentPackageName: String? = null
    var musicTitle: String? = null
    var musicBitmap: Bitmap? = null
    var playing = false
    var helper: LrcScrollController? = null

    override fun getImageViews(): List<ImageView> = ArrayList()
    override fun getTextViews() = listOf((holder as BlurBinding?)?.titleText)

    override fun clearState() {}

    override fun applyBackground(view: View) {
        super.applyBackground(view)
        val b = holder as BlurBinding? ?: return
        ImageLoader.applyBackground(b.nextButton, getFirstImage())
        ImageLoader.applyBackground(b.prevButton, getSideIcon())
        // Both icons are resolved so that each applies its icon style to the play button
        val stoppedIcon = getStoppedIcon()
        val playingIcon = getPlayingIcon()
        ImageLoader.applyBackground(b.playButton, if (playing) playingIcon else stoppedIcon)
    }

    override fun layoutItem() {
        val b = bindingHolder as BlurBinding? ?: return

        helper ?: run {
            helper = LrcScrollController(b.progressBar, ControlActionHandler(b, 8))
        }

        if (KvStore.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())) {
            b.progressBar.visibility = View.GONE
        } else {
            b.progressBar.visibility =
                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) View.VISIBLE else View.GONE
        }

        ImageLoader.applyBackground(b.nextButton, getFirstImage())
        ImageLoader.applyBackground(b.prevButton, getSideIcon())

        b.titleText.apply {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.MARQUEE
            marqueeRepeatLimit = -1
            isFocusable = true
            isFocusableInTouchMode = true
            isSelected = true
        }

        b.appIcon.setOnClickListener(ActionClickListener(14))
        b.coverImage.setOnLongClickListener(LongClickHandler(9))
        b.coverImage.setOnClickListener(DialogClickListener(b, 27))

        val desktopCardClickListener = DesktopCardClickListener3(b)
        val targets = arrayOf(b.prevButton, b.nextButton, b.playButton)

        for (view in targets) {
            view?.setOnClickListener(desktopCardClickListener)
        }

        updateAppInfo()

        updatePlayState(appInfo != null && AppConfig.musicPlaying)
    }

    override fun onEvent(data: EventBusData) {
        super.onEvent(data)
        when (data.type) {
            StringDecoder.decode(byteArrayOf()) -> {
                val b = holder as BlurBinding? ?: return
                if (KvStore.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())) {
                    b.progressBar.visibility = View.GONE
                    return
                }
                b.progressBar.visibility =
                    if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) View.GONE else View.VISIBLE
            }

            StringDecoder.decode(byteArrayOf()) -> {
                bindingHolder as BlurBinding?
            }

            StringDecoder.decode(byteArrayOf()) -> {
                holder as BlurBinding? ?: return
                updateAppInfo()
            }

            StringDecoder.decode(byteArrayOf()) -> {
                val b = holder as BlurBinding? ?: return
                if (TextUtils.isEmpty(KvStore.getString(StringDecoder.decode(byteArrayOf())))) {
                    ImageLoader.applyBackground(b.appIcon, getAppIconOrDefault())
                    ImageLoader.applyBackground(b.coverImage, getAppIconOrDefault())
                }
                if (TextUtils.isEmpty(musicTitle)) {
                    ImageLoader.applyBackground(b.coverImage, getAppIconOrDefault())
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                updateAppInfo()
                val b = holder as BlurBinding? ?: return
                if (KvStore.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())) {
                    b.progressBar.visibility = View.GONE
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                val musicUpdateData = data.value as MusicTracker.MusicUpdateData
                val b = holder as BlurBinding? ?: return
                when (musicUpdateData.type) {
                    0 -> {
                        musicTitle = musicUpdateData.musicTitle
                        b.titleText.text = musicUpdateData.musicTitle
                        val pkg = musicUpdateData.appPkgName
                        if (pkg.isBlank()) return
                        val info = AppInfoLoader.getAppInfo(pkg) ?: return
                        appInfo = info
                        musicBitmap = null
                        val binding = holder as BlurBinding? ?: return
                        val iconPath = FileUtil.getCustomIconPath(pkg)
                        val customIconEnabled = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                        if (customIconEnabled && !iconPath.isNullOrEmpty()) {
                            ImageLoader.applyBackground(binding.appIcon, iconPath)
                        } else {
                            ImageLoader.applyIcon(binding.appIcon, info.icon)
                        }
                        ImageLoader.applyBackground(binding.coverImage, info.icon)
                    }

                    1 -> updatePlayState(musicUpdateData.musicState)

                    2 -> {
                        musicBitmap = musicUpdateData.musicBitmap
                        if (musicUpdateData.musicBitmap != null) {
                            if (BitmapRecycleTracker.recordBitmapForView(
                                    musicBitmap,
                                    StringDecoder.decode(byteArrayOf()),
                                    b.coverImage
                                )
                            ) {
                                b.coverImage.setImageBitmap(musicBitmap)
                            }
                        }
                    }

                    4 -> {
                        musicTitle = musicUpdateData.musicTitle
                        b.titleText.text = musicUpdateData.musicTitle
                    }
                }
            }
        }
    }

    override fun bindContent() {
        (bindingHolder as BlurBinding?)?.root?.post(TaskDispatcher(24))
    }

    override fun refreshContent() {
        bindingHolder as BlurBinding?
    }

    fun getAppIconOrDefault(): Any {
        return if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            if (carInfo?.isUiMode == true) {
                FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf()))
            } else {
                FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf()))
            } ?: 2131231186
        } else {
            2131231186
        }
    }

    fun getFirstImage(): Any {
        if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            (holder as BlurBinding?)?.apply {
                AppConfig.useCustomIconStyle(nextButton)
            }
            return if (carInfo?.isUiMode == true) {
                FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf())) ?: run {
                    resetFirstImage()
                    2131231187
                }
            } else {
                FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf())) ?: run {
                    resetFirstImage()
                    2131231187
                }
            }
        } else {
            resetFirstImage()
            return 2131231187
        }
    }

    fun resetFirstImage() {
        (holder as BlurBinding?)?.apply {
            AppConfig.useDefaultIconStyle(nextButton)
        }
    }

    fun getPlayingIcon(): Any {
        return if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            (holder as BlurBinding?)?.apply {
                AppConfig.useCustomIconStyle(playButton)
            }
            if (carInfo?.isUiMode == true) {
                FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf())) ?: run {
                    resetPlayingIcon()
                    2131231188
                }
            } else {
                FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf())) ?: run {
                    resetPlayingIcon()
                    2131231188
                }
            }
        } else {
            resetPlayingIcon()
            return 2131231188
        }
    }

    fun resetPlayingIcon() {
        (holder as BlurBinding?)?.apply {
            AppConfig.useDefaultIconStyle(playButton)
        }
    }

    fun getStoppedIcon(): Any {
        return if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            (holder as BlurBinding?)?.apply {
                AppConfig.useCustomIconStyle(playButton)
            }
            if (carInfo?.isUiMode == true) {
                FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf())) ?: run {
                    resetStoppedIcon()
                    2131231189
                }
            } else {
                FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf())) ?: run {
                    resetStoppedIcon()
                    2131231189
                }
            }
        } else {
            resetStoppedIcon()
            return 2131231189
        }
    }

    fun resetStoppedIcon() {
        (holder as BlurBinding?)?.apply {
            AppConfig.useDefaultIconStyle(playButton)
        }
    }

    fun getSideIcon(): Any {
        return if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            (holder as BlurBinding?)?.apply {
                AppConfig.useCustomIconStyle(prevButton)
            }
            if (carInfo?.isUiMode == true) {
                FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf())) ?: run {
                    resetSideIcon()
                    2131231190
                }
            } else {
                FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf())) ?: run {
                    resetSideIcon()
                    2131231190
                }
            }
        } else {
            resetSideIcon()
            return 2131231190
        }
    }

    fun resetSideIcon() {
        (holder as BlurBinding?)?.apply {
            AppConfig.useDefaultIconStyle(prevButton)
        }
    }

    fun updateAppInfo() {
        val b = holder as BlurBinding? ?: return

        b.titleText.isSelected = true
        currentPackageName = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        appInfo = AppInfoLoader.getAppInfo(currentPackageName)
        if (appInfo == null) {
            KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
            ImageLoader.applyBackground(b.appIcon, getAppIconOrDefault())
            ImageLoader.applyBackground(b.coverImage, getAppIconOrDefault())
            b.titleText.text = UiUtils.getLocalizedString(2131887071)
            ImageLoader.applyBackground(b.playButton, getStoppedIcon())
            playing = false
        } else {
            val iconPath = FileUtil.getCustomIconPath(currentPackageName)
            val customIconEnabled = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
            if (customIconEnabled && !iconPath.isNullOrEmpty()) {
                ImageLoader.applyBackground(b.appIcon, iconPath)
            } else {
                ImageLoader.applyIcon(b.appIcon, appInfo?.icon)
            }
            b.titleText.text = appInfo?.name

            val bitmap = musicBitmap
            if (bitmap != null) {
                if (BitmapRecycleTracker.recordBitmapForView(
                        bitmap,
                        StringDecoder.decode(byteArrayOf()),
                        b.coverImage
                    )
                ) {
                    b.coverImage.setImageBitmap(musicBitmap)
                }
            } else {
                if (MusicTracker.getInstance().albumBitmap == null) {
                    ImageLoader.applyBackground(b.coverImage, getAppIconOrDefault())
                } else {
                    val albumBitmap = MusicTracker.getInstance().albumBitmap
                    if (BitmapRecycleTracker.recordBitmapForView(
                            albumBitmap,
                            StringDecoder.decode(byteArrayOf()),
                            b.coverImage
                        )
                    ) {
                        b.coverImage.setImageBitmap(albumBitmap)
                    }
                }
            }

            if (!TextUtils.isEmpty(musicTitle)) {
                b.titleText.text = musicTitle
            } else {
                if (!TextUtils.isEmpty(MusicTracker.getInstance().title)) {
                    b.titleText.text = MusicTracker.getInstance().title
                }
            }
        }
    }

    fun updatePlayState(isPlaying: Boolean) {
        val b = holder as BlurBinding? ?: return
        this.playing = isPlaying
        // Both icons are resolved so that each applies its icon style to the play button
        val stoppedIcon = getStoppedIcon()
        val playingIcon = getPlayingIcon()
        ImageLoader.applyBackground(
            b.playButton,
            if (this.playing) playingIcon else stoppedIcon
        )
    }


    // =========================
    // DelegateAdapter
    // =========================

    class DesktopCardDelegate : ItemDelegate {
        override fun createViewHolder(
            context: Context,
            parent: ViewGroup?
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(2131558487, parent, false)
            val root = view as BlurView
            var missingId = 2131362325
            // Every child view must be present; otherwise the missing id is reported
            do {
                ViewBindings.findChildViewById(view, 2131362325) as Guideline? ?: break
                missingId = 2131362381
                val appIcon = ViewBindings.findChildViewById(view, 2131362381) as ImageView? ?: break
                missingId = 2131362452
                val nextButton = ViewBindings.findChildViewById(view, 2131362452) as ImageView? ?: break
                missingId = 2131362453
                val playButton = ViewBindings.findChildViewById(view, 2131362453) as ImageView? ?: break
                missingId = 2131362454
                val prevButton = ViewBindings.findChildViewById(view, 2131362454) as ImageView? ?: break
                missingId = 2131362754
                val progressBar = ViewBindings.findChildViewById(view, 2131362754) as HorizontalProgressBar? ?: break
                missingId = 2131362869
                val coverImage = ViewBindings.findChildViewById(view, 2131362869) as RoundedImageView? ?: break
                missingId = 2131363365
                val titleText = ViewBindings.findChildViewById(view, 2131363365) as MiSansTextView? ?: break

                val binding = BlurBinding(
                    root,
                    appIcon,
                    nextButton,
                    playButton,
                    prevButton,
                    progressBar,
                    coverImage,
                    titleText
                )
                return DesktopCardViewHolder2(binding)
            } while (false)
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }

        override fun bindWithPayloads(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Any?,
            payloads: List<Any?>
        ) {
            val viewHolder: BaseCardViewHolder<*> = holder as DesktopCardViewHolder2
            val cardItem = item as CustomDesktopCardItem
            if (LogFormatter.hasPayload(byteArrayOf(), 1001, payloads.filterNotNull())) {
                viewHolder.refreshBackground()
                return
            }
            viewHolder.bind(cardItem)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder as DesktopCardViewHolder2).bind(item as CustomDesktopCardItem)
        }

        fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = Unit
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = Unit
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) = Unit
        fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) = Unit
    }
}
