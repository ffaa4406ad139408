package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import androidx.recyclerview.widget.RecyclerView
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
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.AppInfoData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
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
import databinding.NavViewBinding
import image.ImageLoader
import app.tasks2.LongClickHandler
import unnamed.UiUtils

class MusicNavViewHolder(viewBinding: NavViewBinding) :
    CustomBarViewHolder<NavViewBinding>(viewBinding) {
    companion object {
        const val DEFAULT_TYPE = 0
    }


    var title: String? = null
    var appInfo: AppInfoData? = null

    @JvmField
    var isPlaying = false

    var musicBitmap: Bitmap? = null


    override fun getViews(): ArrayList<View> = arrayListOf()

    override fun clearViews() {

    }

    override fun initViews() {
        val card = itemBinding?.card
        card?.setOnClickListener(NavItemClickListener(this, 22))

        itemBinding?.run {
            primaryIcon.also {
                ImageLoader.load(it, getPrimaryIcon())
            }
            secondaryIcon.also {
                ImageLoader.load(it, getSecondaryIcon())
            }
            title.apply {
                isSingleLine = true
                ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
                marqueeRepeatLimit = -1
                isFocusable = true
                isFocusableInTouchMode = true
                isSelected = true
            }
            val handler = LongClickHandler(15)
            cover.also {
                it.setOnLongClickListener(handler)
            }

            val viewArray = listOf(secondaryIcon, primaryIcon, playIcon, cover)

            val click = NavClickListener(this, this@MusicNavViewHolder)
            viewArray.forEach {
                it?.setOnClickListener(click)
            }
            updateFromAppInfo()
        }
    }

    override fun onDataChanged() {
        App.sendAction(App.instance, 200163, 9000)
    }

    override fun refreshUi() {
        itemBinding?.apply {

            listOf(title).forEach {
                if (carInfo!!.isUiMode()) {
                    val mode = StringDecoder.decode(byteArrayOf())
                    val color = try {
                        Color.parseColor(mode)
                    } catch (e: Exception) {
                        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "color=$mode Exception =$e ")
                        Color.parseColor(StringDecoder.decode(byteArrayOf()))
                    }
                    it.setTextColor(color)
                } else {
                    val nightMode = StringDecoder.decode(byteArrayOf())
                    val color = try {
                        Color.parseColor(nightMode)
                    } catch (e: Exception) {
                        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "color=$nightMode Exception =$e ")
                        Color.parseColor(StringDecoder.decode(byteArrayOf()))
                    }
                    it.setTextColor(color)
                }
            }

            binding?.apply {
                primaryIcon.also {
                    ImageLoader.load(it, getPrimaryIcon())
                }
                secondaryIcon.also {
                    ImageLoader.load(it, getSecondaryIcon())
                }

                val pauseIcon = getPauseIcon()
                val playIcon = getPlayIcon()
                val nextIcon = if (isPlaying) {
                    playIcon
                } else {
                    pauseIcon
                }
                val playIcon2 = this.playIcon
                ImageLoader.load(playIcon2, nextIcon)
            }
        }
    }

    override fun onEventBus(eventBusData: EventBusData) {
        super.onEventBus(eventBusData)
        when (eventBusData.type) {
            StringDecoder.decode(byteArrayOf()) -> {
                updateFromAppInfo()
            }

            StringDecoder.decode(byteArrayOf()) -> binding?.run {
                val isEmpty = TextUtils.isEmpty(KvStore.getString(StringDecoder.decode(byteArrayOf())))
                if (isEmpty) {
                    ImageLoader.load(cover, getDefaultCoverIcon())
                }
                if (TextUtils.isEmpty(this@MusicNavViewHolder.title)) {
                    ImageLoader.load(cover, getDefaultCoverIcon())
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                updateFromAppInfo()
            }

            StringDecoder.decode(byteArrayOf()) -> {
                val musicData = eventBusData.value as MusicTracker.MusicUpdateData

                binding?.run {
                    val today = musicData.type

                    when (today) {
                        // Source app changed: title, app info and app icon as cover
                        0 -> {
                            this@MusicNavViewHolder.title = musicData.musicTitle
                            val musicPackageName = musicData.appPkgName
                            if (musicPackageName.isNotBlank()) {
                                val appInfo = AppInfoLoader.loadAppInfo(musicPackageName)

                                appInfo?.run {
                                    this@MusicNavViewHolder.appInfo = appInfo

                                    musicBitmap = null

                                    cover.also {
                                        val appIcon = this.icon
                                        ImageLoader.load(it, appIcon)
                                    }
                                }
                            }
                            title.also {
                                it.text = musicData.musicTitle
                            }
                        }

                        // Play state changed
                        1 -> {
                            val playState = musicData.musicState

                            if (playState == isPlaying) {
                                return
                            }
                            isPlaying = playState
                            val pauseIcon = getPauseIcon()
                            val playIcon = getPlayIcon()
                            val nextIcon = if (isPlaying) {
                                playIcon
                            } else {
                                pauseIcon
                            }
                            val playIcon2 = this.playIcon
                            ImageLoader.load(playIcon2, nextIcon)
                        }

                        // Cover bitmap changed
                        2 -> {
                            this@MusicNavViewHolder.musicBitmap = musicData.musicBitmap

                            musicData.musicBitmap?.also {
                                val tag = StringDecoder.decode(byteArrayOf())
                                val bitmap = this@MusicNavViewHolder.musicBitmap
                                val recorded = BitmapRecycleTracker.recordBitmapForView(bitmap, tag, cover)

                                if (recorded) {
                                    cover.setImageBitmap(this@MusicNavViewHolder.musicBitmap)
                                }
                            }
                        }

                        // Title changed
                        4 -> {
                            this@MusicNavViewHolder.title = musicData.musicTitle
                            title.also {
                                it.text = musicData.musicTitle
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads the icons, the title and the cover from the stored music package.
     */
    fun updateFromAppInfo() {
        val logTag = StringDecoder.decode(byteArrayOf())
        val logMessage = StringDecoder.decode(byteArrayOf())
        SettingBackupDefaults.writeLog(logTag, logMessage)
        binding?.apply {
            primaryIcon.also {
                ImageLoader.load(it, getPrimaryIcon())
            }
            secondaryIcon.also {
                ImageLoader.load(it, getSecondaryIcon())
            }

            title.apply {
                isSelected = true
            }

            val musicPackageName = KvStore.getString(StringDecoder.decode(byteArrayOf()))

            val newAppInfo = AppInfoLoader.loadAppInfo(musicPackageName)
            appInfo = newAppInfo

            cover.also {
                if (newAppInfo != null) {

                    val appName = newAppInfo.name
                    this@MusicNavViewHolder.title = appName
                    title.text = appInfo?.name

                    val bitmap = musicBitmap
                    if (bitmap != null) {
                        val tag = StringDecoder.decode(byteArrayOf())
                        val recorded = BitmapRecycleTracker.recordBitmapForView(bitmap, tag, it)
                        if (recorded) {
                            it.setImageBitmap(musicBitmap)
                        }
                    } else {
                        ImageLoader.load(it, appInfo?.icon)
                    }
                    if (!TextUtils.isEmpty(this@MusicNavViewHolder.title)) {
                        title.text = this@MusicNavViewHolder.title
                    } else if (!TextUtils.isEmpty(MusicTracker.getInstance().title)) {
                        title.text = MusicTracker.getInstance().title
                    }
                } else {
                    val musicPackageNotification = StringDecoder.decode(byteArrayOf())
                    KvStore.putString(musicPackageNotification, "")

                    ImageLoader.load(it, getDefaultCoverIcon())
                    val text = UiUtils.getLocalizedString(2131887071)
                    title.text = text
                    playIcon.also { icon ->
                        ImageLoader.load(icon, getPauseIcon())
                    }
                    isPlaying = false
                }
            }
        }
    }

    fun getDefaultCoverIcon(): Any? {
        if (!UserInfoHelper.isCustomIconEnabled()) {
            return 2131231186
        }
        val isEnable = StringDecoder.decode(byteArrayOf())
        if (!KvStore.getBoolean(isEnable)) {
            return 2131231186
        }
        val carInfo = carInfo
        if (carInfo != null && carInfo.isUiMode()) {
            val readText = FileUtil.readText(StringDecoder.decode(byteArrayOf()))
            if (readText != null) {
                return readText
            }
        } else {
            val readText2 = FileUtil.readText(StringDecoder.decode(byteArrayOf()))
            if (readText2 != null) {
                return readText2
            }
        }
        return 2131231186
    }

    fun getPrimaryIcon(): Any? {
        val isEnable = StringDecoder.decode(byteArrayOf())
        if (!UserInfoHelper.isCustomIconEnabled() || !KvStore.getBoolean(isEnable)) {
            clearPrimaryIcon()
            return 2131231187
        }

        binding?.run {
            AppConfig.prepareImage(primaryIcon)
        }

        val carInfo = carInfo
        if (carInfo != null && carInfo.isUiMode()) {
            val readText = FileUtil.readText(StringDecoder.decode(byteArrayOf()))
            if (readText == null) {
                clearPrimaryIcon()
                return 2131231187
            } else return readText
        }
        val readText2 = FileUtil.readText(StringDecoder.decode(byteArrayOf()))
        if (readText2 != null) {
            return readText2
        } else {
            clearPrimaryIcon()
            return 2131231187
        }
    }

    fun clearPrimaryIcon() {

        binding?.run {
            AppConfig.clearImage(primaryIcon)
        }
    }

    fun getPlayIcon(): Any? {
        val isEnable = StringDecoder.decode(byteArrayOf())
        if (UserInfoHelper.isCustomIconEnabled() && KvStore.getBoolean(isEnable)) {
            binding?.apply {
                AppConfig.prepareImage(playIcon)
            }
            val carInfo = carInfo
            if (carInfo != null && carInfo.isUiMode()) {
                val readText = FileUtil.readText(StringDecoder.decode(byteArrayOf()))
                if (readText == null) {
                    clearPlayIcon()
                    return 2131231188
                } else return readText

            }
            val readText2 = FileUtil.readText(StringDecoder.decode(byteArrayOf()))
            if (readText2 == null) {
                clearPlayIcon()
                return 2131231188
            } else return readText2
        } else {
            clearPlayIcon()
            return 2131231188
        }
    }

    fun clearPlayIcon() {
        binding?.run {
            AppConfig.clearImage(playIcon)
        }
    }

    fun getPauseIcon(): Any? {
        val isEnable = StringDecoder.decode(byteArrayOf())
        if (UserInfoHelper.isCustomIconEnabled() && KvStore.getBoolean(isEnable)) {
            binding?.apply {
                AppConfig.prepareImage(playIcon)
            }
            val carInfo = carInfo
            if (carInfo != null && carInfo.isUiMode()) {
                val readText = FileUtil.readText(StringDecoder.decode(byteArrayOf()))
                if (readText == null) {
                    clearPauseIcon()
                    return 2131231189
                } else return readText

            }
            val readText2 = FileUtil.readText(StringDecoder.decode(byteArrayOf()))
            if (readText2 == null) {

                clearPauseIcon()
                return 2131231189
            } else return readText2
        } else {
            clearPauseIcon()
            return 2131231189
        }
    }

    fun clearPauseIcon() {
        binding?.run {
            AppConfig.clearImage(playIcon)
        }
    }

    fun getSecondaryIcon(): Any? {
        val isEnable = StringDecoder.decode(byteArrayOf())
        if (UserInfoHelper.isCustomIconEnabled() && KvStore.getBoolean(isEnable)) {
            binding?.apply {
                AppConfig.prepareImage(secondaryIcon)
            }
            val carInfo = carInfo
            if (carInfo != null && carInfo.isUiMode()) {
                val readText = FileUtil.readText(StringDecoder.decode(byteArrayOf()))
                if (readText == null) {

                    clearSecondaryIcon()
                    return 2131231190
                } else return readText

            }
            val readText2 = FileUtil.readText(StringDecoder.decode(byteArrayOf()))
            if (readText2 == null) {

                clearSecondaryIcon()
                return 2131231190
            } else return readText2
        } else {
            clearSecondaryIcon()
            return 2131231190
        }
    }

    fun clearSecondaryIcon() {
        binding?.run {
            AppConfig.clearImage(secondaryIcon)
        }
    }

    class NavItemDelegate : ItemDelegate {
        override fun createViewHolder(
            context: Context,
            parent: ViewGroup?
        ): MusicNavViewHolder {
            val inflater = LayoutInflater.from(context)
            val resId = 2131558741
            val view = inflater.inflate(resId, parent, false)

            val constraintLayout = view as ConstraintLayout

            val guideline: Guideline? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362325)
            return if (guideline != null) {
                val primaryIcon: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362452)
                if (primaryIcon != null) {
                    val playIcon: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362453)
                    if (playIcon != null) {
                        val secondaryIcon: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362454)
                        if (secondaryIcon != null) {
                            val cover: RoundedImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362869)
                            if (cover != null) {
                                val titleView: MiSansTextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363365)
                                if (titleView != null) {
                                    val binding =
                                        NavViewBinding(
                                            constraintLayout,
                                            constraintLayout,
                                            primaryIcon,
                                            playIcon,
                                            secondaryIcon,
                                            cover,
                                            titleView
                                        )
                                    MusicNavViewHolder(binding)
                                } else {
                                    val missingId =
                                        view.resources.getResourceName(2131363365)
                                    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + missingId)
                                }
                            } else {
                                val missingId =
                                    view.resources.getResourceName(2131362869)
                                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + missingId)
                            }
                        } else {
                            val missingId =
                                view.resources.getResourceName(2131362454)
                            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + missingId)
                        }
                    } else {
                        val missingId =
                            view.resources.getResourceName(2131362453)
                        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + missingId)
                    }
                } else {
                    val missingId =
                        view.resources.getResourceName(2131362452)
                    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + missingId)
                }
            } else {
                val missingId =
                    view.resources.getResourceName(2131362325)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + missingId)
            }
        }

        override fun bindViewHolder(viewHolderArg: RecyclerView.ViewHolder, itemArg: Any?) {
            val viewHolder = viewHolderArg as MusicNavViewHolder
            val item = itemArg as CustomBarItem?
            val holder: CustomBarViewHolder<NavViewBinding> = viewHolder
            holder.bind(item)
        }

        override fun bindWithPayloads(
            holderArg: RecyclerView.ViewHolder,
            position: Int,
            itemArg: Any?,
            payloads: List<Any?>,
        ) {
            val holder = holderArg as MusicNavViewHolder
            val item = itemArg as CustomBarItem?
            super.bindWithPayloads(
                holder,
                position,
                item,
                payloads
            )
        }
    }
}
