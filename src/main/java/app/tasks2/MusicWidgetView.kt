package app.tasks2

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.click.ActionClickListener
import app.databinding.MusicWidgetBinding
import app.desktop.click.ClickListener
import app.desktop.click.ListenerDispatcher
import image.ImageLoader
import app.tasks.StringFormatter
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.AppInfoData
import com.priroria.desktop.data.DesktopCarInfoData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.MusicLyricsLineEvent
import com.priroria.desktop.data.MusicMetadataEvent
import com.priroria.desktop.data.MusicPlaybackStateEvent
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppInfoLoader
import com.priroria.desktop.utils.BitmapRecycleTracker
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.music.MusicTracker
import com.priroria.desktop.utils.user.UserInfoHelper
import com.priroria.desktop.view.MiSansTextView
import com.priroria.desktop.view.RoundedImageView
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UiUtils

class MusicWidgetView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : PipBaseView(context, attrs, defStyleAttr) {

    @JvmField
    var appInfo: AppInfoData? = null
    @JvmField
    var musicTitle: String? = null
    @JvmField
    var musicBitmap: Bitmap? = null
    @JvmField
    var isPlay = false


    override fun createViewBinding() {
        val view = LayoutInflater.from(getContext()).inflate(2131558648, this, false)
        val layout = view as ConstraintLayout
        // id of the first child view that is missing, reported in the exception below
        var missingId = 2131362034
        if ((ViewBindings.findChildViewById(view, 2131362034) as ConstraintLayout?) != null) {
            missingId = 2131362325
            if ((ViewBindings.findChildViewById(view, 2131362325) as Guideline?) != null) {
                missingId = 2131362381
                val appIcon = ViewBindings.findChildViewById(view, 2131362381) as ImageView?
                if (appIcon != null) {
                    missingId = 2131362452
                    val nextButton = ViewBindings.findChildViewById(view, 2131362452) as ImageView?
                    if (nextButton != null) {
                        missingId = 2131362453
                        val playButton = ViewBindings.findChildViewById(view, 2131362453) as ImageView?
                        if (playButton != null) {
                            missingId = 2131362454
                            val prevButton = ViewBindings.findChildViewById(view, 2131362454) as ImageView?
                            if (prevButton != null) {
                                missingId = 2131362869
                                val coverImage = ViewBindings.findChildViewById(view, 2131362869) as RoundedImageView?
                                if (coverImage != null) {
                                    missingId = 2131363365
                                    val titleText = ViewBindings.findChildViewById(view, 2131363365) as MiSansTextView?
                                    if (titleText != null) {
                                        setViewBinding(
                                            MusicWidgetBinding(
                                                layout,
                                                appIcon,
                                                nextButton,
                                                playButton,
                                                prevButton,
                                                coverImage,
                                                titleText
                                            )
                                        )
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }

    override fun initViews() {
        this.refreshIcons()
        val binding = getViewBinding() as MusicWidgetBinding?
        if (binding != null) {
            StringDecoder.decode(byteArrayOf())
            ImageLoader.loadImage(binding.nextButton, getMusicNextViewIcon())
            StringDecoder.decode(byteArrayOf())
            ImageLoader.loadImage(binding.prevButton, getMusicPreViewIcon())
            binding.titleText.setSingleLine(true)
            binding.titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE)
            binding.titleText.marqueeRepeatLimit = -1
            binding.titleText.setFocusable(true)
            binding.titleText.setFocusableInTouchMode(true)
            binding.titleText.isSelected = true
            binding.appIcon.setOnClickListener(ActionClickListener(1))
            binding.coverImage.setOnLongClickListener(LongClickHandler(2))
            binding.coverImage.setOnClickListener(ClickListener(binding, 19))
            val viewArr = arrayOfNulls<View>(3)
            viewArr[0] = binding.prevButton
            viewArr[1] = binding.nextButton
            viewArr[2] = binding.playButton
            val lightWrapper = LightWrapper(binding)
            for (i in 0..2) {
                val view: View? = viewArr[i]
                if (view != null) {
                    view.setOnClickListener(lightWrapper)
                }
            }
            this.startTitleScroll()
        }
    }

    private fun getMusicNextViewIcon(): Any {
        if (!UserInfoHelper.isCustomIconEnabled() || !KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            return getMusicNextViewIconDefault()
        }
        val binding = getViewBinding() as MusicWidgetBinding?
        if (binding != null) {
            UiUtils.clearImageTint(binding.nextButton)
        }
        val carInfo: DesktopCarInfoData? = AppConfig.carInfo
        val iconName = if (carInfo != null && carInfo.isUiMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
        val icon = FileUtil.getCachedIcon(iconName)
        return icon ?: getMusicNextViewIconDefault()
    }

    
    private fun getMusicPreViewIcon(): Any {
        if (!UserInfoHelper.isCustomIconEnabled() || !KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            return getMusicPreViewIconDefault()
        }
        val binding = getViewBinding() as MusicWidgetBinding?
        if (binding != null) {
            UiUtils.clearImageTint(binding.prevButton)
        }
        val carInfo: DesktopCarInfoData? = AppConfig.carInfo
        val iconName = if (carInfo != null && carInfo.isUiMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
        val icon = FileUtil.getCachedIcon(iconName)
        return icon ?: getMusicPreViewIconDefault()
    }

    private fun getMusicPlayViewIcon(): Any {
        if (!UserInfoHelper.isCustomIconEnabled() || !KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            return getMusicPlayViewIconDefault()
        }
        val binding = getViewBinding() as MusicWidgetBinding?
        if (binding != null) {
            UiUtils.clearImageTint(binding.playButton)
        }
        val carInfo: DesktopCarInfoData? = AppConfig.carInfo
        val iconName = if (carInfo != null && carInfo.isUiMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
        val icon = FileUtil.getCachedIcon(iconName)
        return icon ?: getMusicPlayViewIconDefault()
    }

    private fun getMusicPauseViewIcon(): Any {
        if (!UserInfoHelper.isCustomIconEnabled() || !KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            return getMusicPauseViewIconDefault()
        }
        val binding = getViewBinding() as MusicWidgetBinding?
        if (binding != null) {
            UiUtils.clearImageTint(binding.playButton)
        }
        val carInfo: DesktopCarInfoData? = AppConfig.carInfo
        val iconName = if (carInfo != null && carInfo.isUiMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
        val icon = FileUtil.getCachedIcon(iconName)
        return icon ?: getMusicPauseViewIconDefault()
    }

    
    private fun getMusicIcon(): Any {
        if (!UserInfoHelper.isCustomIconEnabled() || !KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            return getMusicIconDefault()
        } else {
            val carInfo: DesktopCarInfoData? = AppConfig.carInfo
            val iconName = if (carInfo != null && carInfo.isUiMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
            val icon = FileUtil.getCachedIcon(iconName)
            return icon ?: getMusicIconDefault()
        }
    }

    private fun getMusicPlayViewIconDefault(): Any {
        val binding = getViewBinding() as MusicWidgetBinding?
        if (binding != null) {
            UiUtils.setImageTintForTheme(binding.playButton)
        }
        return R.drawable.ic_aod_music_play
    }

    

    private fun getMusicPreViewIconDefault(): Any {
        val binding = getViewBinding() as MusicWidgetBinding?
        if (binding != null) {
            UiUtils.setImageTintForTheme(binding.prevButton)
        }
        return R.drawable.icon_media_prev
    }

    private fun getMusicNextViewIconDefault(): Any {
        val binding = getViewBinding() as MusicWidgetBinding?
        if (binding != null) {
            UiUtils.setImageTintForTheme(binding.nextButton)
        }
        return R.drawable.icon_media_next
    }

    private fun getMusicPauseViewIconDefault(): Any {
        val binding = getViewBinding() as MusicWidgetBinding?
        if (binding != null) {
            UiUtils.setImageTintForTheme(binding.playButton)
        }
        return R.drawable.ic_aod_music_pause
    }

    private fun getMusicIconDefault(): Any {
        return R.drawable.ic_music2
    }

    fun refreshIcons() {
        val binding = getViewBinding() as MusicWidgetBinding?
        if (binding != null) {
            StringDecoder.decode(byteArrayOf())
            ImageLoader.loadImage(binding.nextButton, getMusicNextViewIcon())
            StringDecoder.decode(byteArrayOf())
            ImageLoader.loadImage(binding.prevButton, getMusicPreViewIcon())
            val playIcon = getMusicPlayViewIcon()
            val pauseIcon = getMusicPauseViewIcon()
            val icon = if (isPlay) pauseIcon else playIcon
            StringDecoder.decode(byteArrayOf())
            ImageLoader.loadImage(binding.playButton, icon)
            UiUtils.setTextViewColor(binding.titleText)
        }
    }
    fun startTitleScroll() {
        SettingBackupDefaults.writeLog(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf())
        )
        val binding = getViewBinding() as MusicWidgetBinding?
        if (binding != null) {
            binding.titleText.isSelected = true
            AppInfoLoader.load(
                KvStore.getString(StringDecoder.decode(byteArrayOf())),
                ListenerDispatcher(this, 3, binding)
            )
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicPlaybackStateEvent(event: MusicPlaybackStateEvent) {
        onMessageEvent(EventBusData(StringDecoder.decode(byteArrayOf()), event.data))
    }

    fun setPlay(play: Boolean) {
        isPlay = play
    }

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun bindAppInfo(
            view: MusicWidgetView,
            binding: MusicWidgetBinding,
            appInfoData: AppInfoData?
        ) {
            view.appInfo = appInfoData

            val coverView: AppCompatImageView = binding.coverImage
            val titleView: TextView = binding.titleText
            val iconView: ImageView = binding.appIcon
            if (appInfoData != null) {
                StringDecoder.decode(byteArrayOf())
                ImageLoader.loadIcon(iconView, appInfoData.icon)
                titleView.text = appInfoData.name
                val musicBitmap = view.musicBitmap
                if (musicBitmap != null) {
                    val instance = BitmapRecycleTracker.instance
                    val tag = StringDecoder.decode(byteArrayOf())
                    StringDecoder.decode(byteArrayOf())
                    if (instance.recordBitmapForView(musicBitmap, tag, coverView)) {
                        coverView.setImageBitmap(view.musicBitmap)
                    }
                } else {
                    StringDecoder.decode(byteArrayOf())
                    ImageLoader.loadImage(coverView, view.getMusicIcon())
                }
                if (!TextUtils.isEmpty(view.musicTitle)) {
                    titleView.text = view.musicTitle
                } else if (!TextUtils.isEmpty(MusicTracker.getInstance().title)) {
                    titleView.text = MusicTracker.getInstance().title
                }
            } else {
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    ""
                )
                StringDecoder.decode(byteArrayOf())
                ImageLoader.loadImage(iconView, view.getMusicIcon())
                StringDecoder.decode(byteArrayOf())
                ImageLoader.loadImage(coverView, view.getMusicIcon())
                titleView.text = UiUtils.getLocalizedString(R.string.open_media)
                StringDecoder.decode(byteArrayOf())
                ImageLoader.loadImage(binding.playButton, view.getMusicPlayViewIcon())
                view.isPlay = false
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBusData: EventBusData) {
        val key = StringFormatter.getEventKey(byteArrayOf(), eventBusData)
        when (key.hashCode()) {
            -669297529 -> {
                if (key != StringDecoder.decode(byteArrayOf())) {
                    return
                }
                val binding = getViewBinding() as MusicWidgetBinding?
                if (binding != null) {
                    val empty = TextUtils.isEmpty(KvStore.getString(StringDecoder.decode(byteArrayOf())))
                    val coverView = binding.coverImage
                    if (empty) {
                        StringDecoder.decode(byteArrayOf())
                        ImageLoader.loadImage(binding.appIcon, getMusicIcon())
                        StringDecoder.decode(byteArrayOf())
                        ImageLoader.loadImage(coverView, getMusicIcon())
                    }
                    if (TextUtils.isEmpty(musicTitle)) {
                        StringDecoder.decode(byteArrayOf())
                        ImageLoader.loadImage(coverView, getMusicIcon())
                    }
                }
                return
            }
            -588933302 -> {
                if (key == StringDecoder.decode(byteArrayOf())) {
                    this.refreshIcons()
                    return
                }
                return
            }
            1247378280 -> {
                if (key == StringDecoder.decode(byteArrayOf())) {
                    this.startTitleScroll()
                    return
                }
                return
            }
            1982892327 -> {
                if (key == StringDecoder.decode(byteArrayOf())) {
                    val updateData = eventBusData.value as MusicTracker.MusicUpdateData
                    val binding = getViewBinding() as MusicWidgetBinding?
                    if (binding != null) {
                        val type2 = updateData.type
                        val titleView = binding.titleText
                        if (type2 == 1) {
                            val state = updateData.musicState
                            val binding2 = getViewBinding() as MusicWidgetBinding?
                            if (binding2 == null || state == isPlay) {
                                return
                            }
                            this.isPlay = state
                            val playIcon = getMusicPlayViewIcon()
                            val pauseIcon = getMusicPauseViewIcon()
                            val icon = (if (isPlay) pauseIcon else playIcon)
                            StringDecoder.decode(byteArrayOf())
                            ImageLoader.loadImage(binding2.playButton, icon)
                            return
                        } else if (type2 == 0) {
                            this.musicTitle = updateData.musicTitle
                            titleView.text = updateData.musicTitle
                            val appPkgName = updateData.appPkgName
                            if (appPkgName.isNullOrBlank()) {
                                return
                            } else {
                                AppInfoLoader.load(appPkgName, ListenerDispatcher(appPkgName, 2, this))
                                return
                            }
                        } else if (type2 == 2) {
                            this.musicBitmap = updateData.musicBitmap
                            if (updateData.musicBitmap != null) {
                                val instance = BitmapRecycleTracker.instance
                                val bitmap = this.musicBitmap
                                val tag = StringDecoder.decode(byteArrayOf())
                                StringDecoder.decode(byteArrayOf())
                                val coverView = binding.coverImage
                                if (instance.recordBitmapForView(bitmap, tag, coverView)) {
                                    coverView.setImageBitmap(this.musicBitmap)
                                    return
                                }
                                return
                            }
                            return
                        } else if (type2 == 4) {
                            this.musicTitle = updateData.musicTitle
                            titleView.text = updateData.musicTitle
                            return
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                } else {
                    return
                }
            }
            else -> return
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicLyricsLineEvent(event: MusicLyricsLineEvent) {
        onMessageEvent(EventBusData(StringDecoder.decode(byteArrayOf()), event.data))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicMetadataEvent(event: MusicMetadataEvent) {
        onMessageEvent(EventBusData(StringDecoder.decode(byteArrayOf()), event.data))
    }
}
