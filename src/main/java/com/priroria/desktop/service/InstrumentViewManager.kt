package com.priroria.desktop.service

import android.content.Context
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.CustomViewInstrumentsData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.MusicMetadataEvent
import com.priroria.desktop.data.TrafficLightData
import com.priroria.desktop.service.instrument.InstrumentCombinedEnergyConsumptionRenderer
import com.priroria.desktop.service.instrument.InstrumentEnergyConsumptionRenderer
import com.priroria.desktop.service.instrument.InstrumentLyricsRenderer
import com.priroria.desktop.service.instrument.InstrumentRenderer
import com.priroria.desktop.service.instrument.InstrumentRotatingSpeedRenderer
import com.priroria.desktop.service.instrument.InstrumentTrafficLightRenderer
import com.priroria.desktop.service.instrument.InstrumentTyreRenderer
import com.priroria.desktop.utils.KvStore as AdbUtils
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.instrument.InstrumentConfig
import com.priroria.desktop.utils.music.MusicTracker
import app.tasks.StringFormatter
import unnamed.UiUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class InstrumentViewManager(context: Context) {
    val adbHelper: InstrumentConfig by lazy(InstrumentServiceFactory(context, 1) as () -> InstrumentConfig)

    @JvmField val trafficLightRenderer = lazy(InstrumentRendererFactory(context, this, 2) as () -> InstrumentTrafficLightRenderer)
    @JvmField val lyricsRenderer = lazy(InstrumentRendererFactory(context, this, 3) as () -> InstrumentLyricsRenderer)
    @JvmField val engineSpeedRenderer = lazy(InstrumentRendererFactory(context, this, 4) as () -> InstrumentRotatingSpeedRenderer)
    @JvmField val motorSpeedRenderer = lazy(InstrumentRendererFactory(context, this, 5) as () -> InstrumentRotatingSpeedRenderer)
    @JvmField val tyreRenderer = lazy(InstrumentRendererFactory(context, this, 6) as () -> InstrumentTyreRenderer)
    @JvmField val elecConsumptionRenderer = lazy(InstrumentRendererFactory(context, this, 0) as () -> InstrumentEnergyConsumptionRenderer)
    @JvmField val consumption100KmRenderer = lazy(InstrumentRendererFactory(context, this, 7) as () -> InstrumentEnergyConsumptionRenderer)
    @JvmField val electricConsumptionRenderer = lazy(InstrumentRendererFactory(context, this, 1) as () -> InstrumentCombinedEnergyConsumptionRenderer)
    private val viewRenderer0: InstrumentRenderer<*> by trafficLightRenderer
    private val viewRenderer2: InstrumentRenderer<*> by engineSpeedRenderer
    private val viewRenderer3: InstrumentRenderer<*> by motorSpeedRenderer
    private val viewRenderer4: InstrumentRenderer<*> by tyreRenderer
    private val viewRenderer5: InstrumentRenderer<*> by consumption100KmRenderer
    private val viewRenderer6: InstrumentRenderer<*> by elecConsumptionRenderer
    private val renderers by lazy {
        mapOf(
            7 to electricConsumptionRenderer.value,
            1 to lyricsRenderer.value,
            0 to viewRenderer0,
            2 to viewRenderer2,
            3 to viewRenderer3,
            4 to viewRenderer4,
            5 to viewRenderer5,
            6 to viewRenderer6,
        )
    }

    fun onMusicInfoRefresh(musicUpdateData: MusicTracker.MusicUpdateData) {
        lyricsRenderer.value.onMusicInfoRefresh(musicUpdateData)
    }

    /** The song's lyrics (type 6) for the cluster's lyrics widget. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicMetadataEvent(event: MusicMetadataEvent) = onMusicInfoRefresh(event.data)

    /** A widget command posted on the event bus (the instrument settings rows). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusData) {
        (event.value as? CustomViewInstrumentsData)?.let(::dispatch)
    }

    fun onTrafficLightData(data: TrafficLightData) {
        trafficLightRenderer.value.onTrafficLightData(data)
    }

    fun onCreate() {
        adbHelper.onHostReady = ::onAdbTransparentActivityHostReady
        renderers.forEach { _, renderer ->
            renderer.onCreate()
        }
        if (!ConfigurationHelper.b9l) {
            return
        }
        if (!isAnyViewOpen()) {
            SettingBackupDefaults.writeLog(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
            )
            return
        }
        if (adbHelper.isAdbHostReady()) {
            showDefaultViews()
        }
    }

    fun onDestroy() {
        renderers.forEach { _, renderer ->
            renderer.onDestroy()
        }
        adbHelper.releaseHost()
    }

    fun refreshUiMode() {
        renderers.forEach { _, renderer ->
            renderer.refreshUiMode()
        }
    }

    fun onWindowHostChanged() {
        renderers.forEach { _, renderer ->
            renderer.hide()
        }
        adbHelper.releaseHost()
        if (!ConfigurationHelper.b9l) {
            return
        }
        if (!isAnyViewOpen()) {
            SettingBackupDefaults.writeLog(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
            )
            return
        }
        if (adbHelper.isAdbHostReady()) {
            showDefaultViews()
        }
    }

    fun onAdbTransparentActivityHostReady() {
        if (ConfigurationHelper.b9l && adbHelper.isHostAvailable() && isAnyViewOpen()) {
            renderers.forEach { _, renderer ->
                renderer.hide()
            }
            showDefaultViews()
            return
        }
        adbHelper.releaseHost()
    }

    private fun showDefaultViews() {
        if (!ConfigurationHelper.b9l) {
            return
        }
        if (AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            val op = LogFormatter.createData(1, 0)
            LogFormatter.applyX(byteArrayOf(), op)
            LogFormatter.applyY(byteArrayOf(), op)
            val scale = StringFormatter.decodeInt(byteArrayOf())
            op.width = UiUtils.getDimensionPx(R.dimen.music_view_default_width).toInt() * scale / 100
            op.height = UiUtils.getDimensionPx(R.dimen.music_view_default_height).toInt() * scale / 100
            dispatch(op)
        }
        if (AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            val op = LogFormatter.createData(1, 1)
            LogFormatter.applyX(byteArrayOf(), op)
            LogFormatter.applyY(byteArrayOf(), op)
            op.width = AdbUtils.getString(StringDecoder.decode(byteArrayOf())).toInt()
            op.height = AdbUtils.getString(StringDecoder.decode(byteArrayOf())).toInt()
            dispatch(op)
        }
        if (AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            val op = LogFormatter.createData(1, 2)
            LogFormatter.applyX(byteArrayOf(), op)
            LogFormatter.applyY(byteArrayOf(), op)
            val scale = StringFormatter.decodeInt(byteArrayOf())
            op.width = 100 * scale / 100
            op.height = 60 * scale / 100
            dispatch(op)
        }
        if (AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            val op = LogFormatter.createData(1, 3)
            LogFormatter.applyX(byteArrayOf(), op)
            LogFormatter.applyY(byteArrayOf(), op)
            val scale = StringFormatter.decodeInt(byteArrayOf())
            op.width = 100 * scale / 100
            op.height = 60 * scale / 100
            dispatch(op)
        }
        if (AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            val op = LogFormatter.createData(1, 4)
            LogFormatter.applyX(byteArrayOf(), op)
            LogFormatter.applyY(byteArrayOf(), op)
            val scale = StringFormatter.decodeInt(byteArrayOf())
            op.width = 120 * scale / 100
            op.height = 70 * scale / 100
            dispatch(op)
        }
        // 预设大小区域
        showPresetView(true)
        showPresetView(false)

        if (AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            val scale = StringFormatter.decodeInt(byteArrayOf())

            val op = LogFormatter.createData(1, 7)
            LogFormatter.applyX(byteArrayOf(), op)
            LogFormatter.applyY(byteArrayOf(), op)
            op.width = 240 * scale / 100
            op.height = 44 * scale / 100
            dispatch(op)
        }
    }

    private fun showPresetView(isLarge: Boolean) {
        if (!AdbUtils.isEnabled(if (isLarge) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf()))) {
            return
        }

        val x = if (isLarge) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
        val y = if (isLarge) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
        val scale = AdbUtils.getString(if (isLarge) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())).toInt()

        val op = CustomViewInstrumentsData().apply {
            operationType = 1
            viewType = if (isLarge) 5 else 6
            this.x = AdbUtils.getString(x).toInt()
            this.y = AdbUtils.getString(y).toInt()
        }
        op.width = 240 * scale / 100
        op.height = 44 * scale / 100
        dispatch(op)
    }

    fun dispatch(data: CustomViewInstrumentsData) {
        val renderer = renderers[data.viewType]
        if (renderer == null) {
            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "unknown viewType=${data.viewType}")
            return
        }
        if (data.operationType == 1 || data.operationType == 2) {
            if (!isAnyViewOpen()) {
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    "skip operation=${data.operationType}, viewType=${data.viewType}: all instrument views are closed",
                )
                return
            }
            if (!adbHelper.isAdbHostReady()) {
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    "defer operation=${data.operationType}, viewType=${data.viewType}, wait adb host ready",
                )
                return
            }
        }
        when (data.operationType) {
            1 -> renderer.show(data)
            2 -> renderer.update(data)
            0 -> renderer.hide()
            3 -> renderer.updateBg(data)
            4 -> renderer.updateStyle(data)
        }
    }

    companion object {
        private fun isAnyViewOpen(): Boolean {
            return AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf())) ||
                AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf())) ||
                AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf())) ||
                AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf())) ||
                AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf())) ||
                AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf())) ||
                AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf())) ||
                AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf()))
        }
    }
}
