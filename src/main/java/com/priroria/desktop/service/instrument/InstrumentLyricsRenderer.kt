package com.priroria.desktop.service.instrument

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.CustomViewInstrumentsData
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.instrument.InstrumentConfig
import com.priroria.desktop.utils.music.LrcScrollController
import com.priroria.desktop.utils.music.MusicTracker
import com.priroria.desktop.view.lrcview.LrcView

import databinding.LyricsBinding

import app.dialog.theme.DispatchCallback

import app.tasks.StringFormatter

import gesture.LyricsUpdateTask

import androidx.viewbinding.ViewBindings

import unnamed.UiUtils

/**
 * 歌词仪表 (viewType=1)。
 * 在音乐信息刷新时更新歌词。
 */
class InstrumentLyricsRenderer(context: Context, config: InstrumentConfig) :
    InstrumentRenderer<LyricsBinding>(context, config) {

    override val viewType = 1
    override val layoutId = R.layout.layout_uni_instrument_lrc

    override fun getWidth() = UiUtils.getDimensionPx(R.dimen.x370).toInt()
    override fun getHeight() = UiUtils.getDimensionPx(R.dimen.x435).toInt()

    override fun bindView(root: View): LyricsBinding {
        var id = R.id.lrc_view
        val lrcView = ViewBindings.findChildViewById<View>(root, id) as LrcView?
        if (lrcView != null) {
            id = R.id.background
            val background = ViewBindings.findChildViewById<View>(root, id)
            if (background != null) {
                return LyricsBinding(root as ConstraintLayout, lrcView, background)
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }

    override fun onViewCreated(b: LyricsBinding) {
        applyDefaults()
        val data = CustomViewInstrumentsData()
        data.viewType = viewType
        data.bgTransparency = KvStore.getString(StringDecoder.decode(byteArrayOf())).toInt()
        updateBg(data)
        b.lrcView.setLabel(StringDecoder.decode(byteArrayOf()))
        val text = MusicTracker.instance.lyricsText
        val offset = MusicTracker.instance.let {
            (it.getCurrentPositionMs() + it.lyricsOffsetMs).coerceAtLeast(0L)
        }
        if (text.isNotEmpty()) {
            lyrics = text
        }
        timeOffset = offset
        binding?.lrcView?.let { lrc ->
            lrc.loadLrc(lyrics)
            lrc.setLabel(MusicTracker.instance.lyricsLabel)
            val task = LyricsUpdateTask(lrc, timeOffset, 0)
            // 在主线程时直接执行，否则投递到 View 上
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run()
            } else {
                lrc.post(task)
            }
        }
        ticker?.let {
            it.running = false
            val view = it.view
            view.removeCallbacks(it)
            view.removeOnAttachStateChangeListener(it)
        }
        ticker = LrcScrollController(
            b.lrcView,
            DispatchCallback(this, 10, b)
        )
    }

    override fun refreshUiMode() {
        applyDefaults()
    }

    override fun updateBg(data: CustomViewInstrumentsData) {
        binding?.background?.alpha = data.bgTransparency / 100f
    }

    override fun updateStyle(data: CustomViewInstrumentsData) {
        refreshColors()
        val sizeNormal = data.normalTextSize.takeIf { it > 0 } ?: StringFormatter.decodeInt(byteArrayOf())
        val sizeCurrent = data.currentTextSize.takeIf { it > 0 } ?: StringFormatter.decodeInt(byteArrayOf())
        val dividerHeight = data.dividerHeight.takeIf { it > 0 } ?: StringFormatter.decodeInt(byteArrayOf())
        val strokeWidth = data.strokeWidth.takeIf { it >= 0 } ?: StringFormatter.decodeInt(byteArrayOf())

        applyTextStyle(
            sizeNormal,
            sizeCurrent,
            dividerHeight,
            strokeWidth
        )
    }

    fun onMusicInfoRefresh(update: MusicTracker.MusicUpdateData?) {
        if (update != null && update.type == 6) {
            lyrics = update.lyricsString
            binding?.lrcView?.let {
                it.loadLrc(update.lyricsString)
                it.setLabel(update.lyricsLabel)
            }
        }
    }

    override fun release() {
        val ticker = this.ticker
        if (ticker != null) {
            ticker.running = false
            val view = ticker.view
            view.removeCallbacks(ticker)
            view.removeOnAttachStateChangeListener(ticker)
        }
        this.ticker = null
    }

    var ticker: LrcScrollController? = null
    var lyrics: String = ""
    var timeOffset: Long = 0

    fun refreshColors() {
        binding?.lrcView?.let {
            if (AppConfig.instance.isUiMode) {
                val currentColor = KvStore.getString(StringDecoder.decode(byteArrayOf()))
                it.setCurrentColor(
                    try {
                        Color.parseColor(currentColor)
                    } catch (e: Exception) {
                        SettingBackupDefaults.log(
                            StringDecoder.decode(byteArrayOf()),
                            StringFormatter.concat("color=", currentColor, " Exception =", e, " ")
                        )
                        Color.parseColor(StringDecoder.decode(byteArrayOf()))
                    }
                )
                val normalColor = KvStore.getString(StringDecoder.decode(byteArrayOf()))
                it.setNormalColor(
                    try {
                        Color.parseColor(normalColor)
                    } catch (e: Exception) {
                        SettingBackupDefaults.log(
                            StringDecoder.decode(byteArrayOf()),
                            StringFormatter.concat("color=", normalColor, " Exception =", e, " ")
                        )
                        Color.parseColor(StringDecoder.decode(byteArrayOf()))
                    }
                )
            } else {
                val currentColor = KvStore.getString(StringDecoder.decode(byteArrayOf()))
                it.setCurrentColor(
                    try {
                        Color.parseColor(currentColor)
                    } catch (e: Exception) {
                        SettingBackupDefaults.log(
                            StringDecoder.decode(byteArrayOf()),
                            StringFormatter.concat("color=", currentColor, " Exception =", e, " ")
                        )
                        Color.parseColor(StringDecoder.decode(byteArrayOf()))
                    }
                )
                val normalColor = KvStore.getString(StringDecoder.decode(byteArrayOf()))
                it.setNormalColor(
                    try {
                        Color.parseColor(normalColor)
                    } catch (e: Exception) {
                        SettingBackupDefaults.log(
                            StringDecoder.decode(byteArrayOf()),
                            StringFormatter.concat("color=", normalColor, " Exception =", e, " ")
                        )
                        Color.parseColor(StringDecoder.decode(byteArrayOf()))
                    }
                )
            }

            val strokeColorValue = KvStore.getString(
                if (AppConfig.instance.isUiMode) StringDecoder.decode(byteArrayOf())
                else StringDecoder.decode(byteArrayOf())
            )
            val strokeColor = try {
                Color.parseColor(strokeColorValue)
            } catch (e: Exception) {
                SettingBackupDefaults.log(
                    StringDecoder.decode(byteArrayOf()),
                    StringFormatter.concat("color=", strokeColorValue, " Exception =", e, " ")
                )
                Color.parseColor(StringDecoder.decode(byteArrayOf()))
            }
            it.setStrokeColor(strokeColor)
            it.invalidate()
        }
    }

    fun applyDefaults() {
        binding?.let {
            refreshColors()
            it.background.setBackgroundResource(
                if (AppConfig.instance.isUiMode) R.drawable.shape_gray_20_radius else R.drawable.shape_black_20_radius
            )
            applyTextStyle(
                StringFormatter.decodeInt(byteArrayOf()),
                StringFormatter.decodeInt(byteArrayOf()),
                StringFormatter.decodeInt(byteArrayOf()),
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
                    .toInt()
            )
        }
    }

    fun applyTextStyle(
        normalSp: Int,
        currentSp: Int,
        dividerDp: Int,
        strokeWidthDp: Int
    ) {
        val current = binding ?: return
        val scaledDensity = current.root.resources.displayMetrics.scaledDensity
        val density = current.root.resources.displayMetrics.density
        val normalPx = normalSp * scaledDensity
        val currentPx = currentSp * scaledDensity
        val dividerPx = dividerDp * density
        val strokeWidthPx = strokeWidthDp * density
        current.lrcView.let { lrc ->
            lrc.setNormalTextSize(normalPx)
            lrc.setCurrentTextSize(currentPx)
            lrc.setDividerHeight(dividerPx)
            lrc.setStrokeWidth(strokeWidthPx)
            val strokeColorValue = KvStore.getString(
                if (AppConfig.instance.isUiMode) StringDecoder.decode(byteArrayOf())
                else StringDecoder.decode(byteArrayOf())
            )
            val strokeColor = try {
                Color.parseColor(strokeColorValue)
            } catch (e: Exception) {
                SettingBackupDefaults.log(
                    StringDecoder.decode(byteArrayOf()),
                    StringFormatter.concat("color=", strokeColorValue, " Exception =", e, " ")
                )
                Color.parseColor(StringDecoder.decode(byteArrayOf()))
            }
            lrc.setStrokeColor(strokeColor)
            lrc.invalidate()
        }
    }

}
