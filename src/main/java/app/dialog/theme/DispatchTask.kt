package app.dialog.theme

import unnamed.UiUtils as ResourceUtils
import android.graphics.Color
import android.graphics.Rect
import android.os.Process
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityWindowInfo
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import binding.CarCardBinding
import binding.ColorPickerBinding
import binding.EditHolder
import binding.FloatVideoBinding
import databinding.NavBinding
import binding.VideoPanelBinding
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.byd_listener.GearboxWrapper
import app.dialog.theme.FramePlayer as DoorLockWrapper
import app.dialog.theme.FrameLoadTask as SettingKeyB
import com.priroria.desktop.data.DrivingTimeRefreshEvent
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.result.ShareData
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.ui.float_dialog.ColorPickerDialog
import com.priroria.desktop.ui.float_dialog.DelayedActionDialog
import com.priroria.desktop.ui.float_dialog.FloatVideoDialog
import com.priroria.desktop.ui.float_dialog.OptionDialog2
import com.priroria.desktop.ui.float_dialog.OptionDialog3
import com.priroria.desktop.ui.float_dialog.TipDialog
import com.priroria.desktop.utils.AccessibilityHelper
import com.priroria.desktop.utils.KvStore as AdbUtils
import com.priroria.desktop.utils.Analytics
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.CpuUsageCoroutine
import com.priroria.desktop.utils.ScreenUtils as DimenUtils
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.MemoryUsageTask
import com.priroria.desktop.utils.MemoryMonitor
import com.priroria.desktop.utils.ThemeHelper
import com.priroria.desktop.utils.ViewUtils
import com.priroria.desktop.utils.linkage.LinkageTaskHelper
import com.priroria.desktop.view.SpecialDateCelebrationView
import com.priroria.desktop.view.lrcview.LrcView
import com.priroria.desktop.view.pip.PetClockView
import java.util.Calendar
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus

class DispatchTask(val target: Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            28 -> {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (target as Runnable).run()
            }
            0 -> {
                val w = target as DoorLockWrapper
                if (!w.isRunning) return
                val anim = w.currentAnimation ?: return

                val elapsedNanos = SystemClock.elapsedRealtimeNanos() - w.startTimeNanos
                val currentFrameTotal = elapsedNanos * anim.fps / 1_000_000_000
                val currentFrameIndex64 = currentFrameTotal / anim.frameCount
                val currentFrameIndex = (currentFrameTotal % anim.frameCount).toInt()

                if (currentFrameIndex64 > w.loopCount) {
                    val diff64 = currentFrameIndex64 - w.loopCount
                    val diff = if (diff64 > Int.MAX_VALUE) Int.MAX_VALUE else diff64.toInt()
                    w.loopCount = currentFrameIndex64
                    w.onLoop?.invoke(diff)
                    if (!w.isRunning || (w.currentAnimation?.id != anim.id)) {
                        return
                    }
                }

                val loop = w.frameKey(anim, currentFrameIndex)
                val bmp = w.frameCache[loop]
                val isBusy = w.isLoading

                if (bmp != null) {
                    w.frameView.setBitmap(bmp)
                    val preloadFrameIndex = (currentFrameIndex + 1) % anim.frameCount
                    val preloadLoop = w.frameKey(anim, preloadFrameIndex)
                    if (w.frameCache[preloadLoop] == null) {
                        if (isBusy.compareAndSet(false, true)) {
                            w.executor?.execute(SettingKeyB(w, anim, preloadFrameIndex, preloadLoop, 1))
                        }
                    }
                } else {
                    if (isBusy.compareAndSet(false, true)) {
                        w.executor?.execute(SettingKeyB(w, anim, currentFrameIndex, loop, 0))
                    }
                }

                val inter = 1000L / anim.fps
                w.handler.postDelayed(this, if (inter < 16) 16 else inter)
            }
            3 -> {
                val currentTime = System.currentTimeMillis()
                val w = target as SpecialDateCelebrationView
                if (currentTime - w.startTime >= 30_000L) {
                    w.stop()
                } else {
                    if (w.width > 0 && w.height > 0) {
                        val elapsed = currentTime - w.startTime
                        if (elapsed - w.lastLaunchTime >= 450L && w.rockets.size < 8) {
                            val sideMargin = w.width * .12f
                            val x = (w.width - 2f * sideMargin) * Random.nextFloat() + sideMargin
                            val y = 34f + w.height
                            val burstY = (Random.nextFloat() * .38f + .16f) * w.height
                            val speedY = -((Random.nextFloat() * .006f + .018f) * w.height)
                            w.rockets.add(
                                SpecialDateCelebrationView.Rocket(
                                    x,
                                    y,
                                    burstY,
                                    speedY,
                                    SpecialDateCelebrationView.BALLOON_COLORS.random(),
                                ),
                            )
                            w.lastLaunchTime = elapsed
                        }

                        val launchIterator = w.rockets.iterator()
                        while (launchIterator.hasNext()) {
                            val item = launchIterator.next()
                            item.y += item.speedY
                            if (item.y <= item.burstY) {
                                val baseBurst = Math.min(w.width, w.height) * .008f
                                repeat(32) { index ->
                                    val baseAngle = Math.PI * 2.0 * index / 32.0 + Random.nextDouble(-.08, .08)
                                    val speed = (Random.nextFloat() * .75f + .65f) * baseBurst
                                    w.sparks.add(
                                        SpecialDateCelebrationView.Spark(
                                            item.x,
                                            item.y,
                                            (Math.cos(baseAngle) * speed).toFloat(),
                                            (Math.sin(baseAngle) * speed).toFloat(),
                                            1f,
                                            Random.nextFloat() * .009f + .018f,
                                            if (index % 4 == 0) Color.WHITE else item.color,
                                        ),
                                    )
                                }
                                while (w.sparks.size > 192) {
                                    w.sparks.removeAt(0)
                                }
                                launchIterator.remove()
                            }
                        }

                        val particleIterator = w.sparks.iterator()
                        while (particleIterator.hasNext()) {
                            val particle = particleIterator.next()
                            particle.x += particle.velocityX
                            particle.y += particle.velocityY
                            particle.velocityY += .16f
                            particle.velocityX *= .992f
                            particle.alpha -= particle.fadeSpeed
                            if (particle.alpha <= 0f) {
                                particleIterator.remove()
                            }
                        }
                    }
                    w.invalidate()
                    w.postDelayed(this, 33L)
                }
            }
            5 -> {
                StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf())
                (target as LrcView).refresh()
            }
            7 -> {
                val currentTime = System.currentTimeMillis()
                val w = target as PetClockView
                w.currentTimeMillis = currentTime
                w.invalidate()
                w.postDelayed(this, 1_000 - w.currentTimeMillis % 1_000)
            }
            14 -> {
                val w = target as GearboxWrapper
                if (w.isWatching) {
                    val device = w.gearboxDevice
                    if (device != null) {
                        val type: Int
                        type = device.getGearboxAutoModeType()
                        if (w.lastAutoModeType != type) {
                            val y = type.toString()
                            w.listener.dispatch(10115, y)
                            w.lastAutoModeType = type
                        }
                    }
                    w.handler.postDelayed(this, 500)
                }
            }
            15 -> {
                val w = target as OptionDialog2
                if (!w.isShowing) return

                val v = (w.binding as EditHolder?)?.root
                if (v != null) {
                    val host = v.parent as? View
                    if (host != null && host.height > 0) {
                        val coords = IntArray(2)
                        host.getLocationOnScreen(coords)
                        val containerTop = coords[1]
                        val inputBottom = containerTop + host.height
                        val rect = Rect()
                        val ime = try {
                            CarAccessibilityService.getInstance()?.windows
                                ?.firstOrNull { it.type == AccessibilityWindowInfo.TYPE_INPUT_METHOD }
                        } catch (e: Throwable) {
                            Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), e)
                            null
                        }
                        ime?.getBoundsInScreen(rect)

                        val overlap = if (ime != null && rect.top < inputBottom && rect.bottom > coords[1]) {
                            (inputBottom - rect.top.coerceAtLeast(coords[1])).coerceAtMost(host.height)
                        } else {
                            0
                        }

                        val margin = if (overlap > 0) overlap else DimenUtils.getDimensionPixelSize(2131165644)
                        val params = v.layoutParams as? FrameLayout.LayoutParams
                        if (params != null) {
                            if (params.bottomMargin != margin) {
                                params.bottomMargin = margin
                                v.layoutParams = params
                            }
                            val state = "imeBounds=$rect keyboardOverlap=$overlap hostTop=${coords[1]}" +
                                " hostBottom=$inputBottom targetMargin=$margin"
                            if (w.lastImeState != state) {
                                w.lastImeState = state
                                StringDecoder.decode(byteArrayOf())
                            }
                        }
                    }
                }

                (w.binding as EditHolder?)?.root?.postDelayed(this, 100)
            }
            16 -> {
                TipDialog().showMessage(
                    "${ResourceUtils.getString(2131887266)}\n${ResourceUtils.getString(2131887265)}:\n${(target as ShareData?)?.taskShareCode}",
                )
            }
            17 -> {
                val w = target as ColorPickerDialog
                if (w.isShowing) {
                    w.refresh()
                    if (w.isShowing) {
                        (w.binding as databinding.ColorPickerDialogBinding?)?.root?.postDelayed(this, 3_000)
                    }
                }
            }
            18 -> {
                val w = target as OptionDialog3
                if (!w.isShowing) return

                val v = (w.binding as CarCardBinding?)?.root
                if (v != null) {
                    val host = v.parent as? View
                    if (host != null && host.height > 0 && v.height > 0) {
                        val containerCoords = IntArray(2)
                        val cardCoords = IntArray(2)
                        host.getLocationOnScreen(containerCoords)
                        v.getLocationOnScreen(cardCoords)
                        val containerTop = containerCoords[1]
                        val containerBottom = containerTop + host.height
                        val cardBaseTop = cardCoords[1] - v.translationY.toInt()
                        val cardBaseBottom = cardBaseTop + v.height

                        val rect = Rect()
                        val ime = try {
                            CarAccessibilityService.getInstance()?.windows
                                ?.firstOrNull { it.type == AccessibilityWindowInfo.TYPE_INPUT_METHOD }
                        } catch (e: Throwable) {
                            Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), e)
                            null
                        }
                        ime?.getBoundsInScreen(rect)

                        // Lift the card above the keyboard, but not above the host's top edge
                        val cardShift = if (ime != null && rect.top < containerBottom &&
                            rect.bottom > containerTop && cardBaseBottom > rect.top
                        ) {
                            (rect.top - cardBaseBottom).coerceAtLeast(containerTop - cardBaseTop)
                        } else {
                            0
                        }

                        if (v.translationY != cardShift.toFloat()) {
                            v.translationY = cardShift.toFloat()
                        }
                        val state = "imeBounds=$rect baseTop=$cardBaseTop baseBottom=$cardBaseBottom" +
                            " hostTop=$containerTop hostBottom=$containerBottom translationY=$cardShift" +
                            " resultTop=${cardBaseTop + cardShift} resultBottom=${cardBaseBottom + cardShift}"
                        if (w.lastImeState != state) {
                            w.lastImeState = state
                            StringDecoder.decode(byteArrayOf())
                        }
                    }
                }

                (w.binding as CarCardBinding?)?.root?.postDelayed(this, 100)
            }
            19 -> {
                val w = target as DelayedActionDialog
                if (!w.isShowing) {
                    return
                }

                val view = (w.binding as EditHolder?)?.root
                if (view != null) {
                    val host = view.parent as? View
                    if (host != null && host.height > 0) {
                        val coords = IntArray(2)
                        host.getLocationOnScreen(coords)
                        val inputTop = coords[1]
                        val inputBottom = inputTop + host.height
                        val rect = Rect()
                        val ime = try {
                            CarAccessibilityService.getInstance()?.windows
                                ?.firstOrNull { it.type == AccessibilityWindowInfo.TYPE_INPUT_METHOD }
                        } catch (e: Throwable) {
                            Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), e)
                            null
                        }
                        ime?.getBoundsInScreen(rect)

                        var overlap = 0
                        if (ime != null && rect.top < inputBottom && rect.bottom > coords[1]) {
                            overlap = (inputBottom - rect.top.coerceAtLeast(coords[1])).coerceAtMost(host.height)
                        }

                        val marginPx = if (overlap > 0) overlap else DimenUtils.getDimensionPixelSize(2131165644)
                        val layoutParams = view.layoutParams as? FrameLayout.LayoutParams
                        if (layoutParams != null) {
                            if (layoutParams.bottomMargin != marginPx) {
                                layoutParams.bottomMargin = marginPx
                                view.layoutParams = layoutParams
                            }
                            val state = "imeBounds=$rect keyboardOverlap=$overlap hostTop=${coords[1]}" +
                                " hostBottom=$inputBottom targetMargin=$marginPx"
                            if (w.lastImeState != state) {
                                w.lastImeState = state
                                StringDecoder.decode(byteArrayOf())
                            }
                        }
                    }
                }

                (w.binding as EditHolder?)?.root?.postDelayed(this, 100)
            }
            20 -> {
                val w = target as FloatVideoDialog
                val exoplayer = w.player ?: return
                if (!exoplayer.isPlaying) return

                val duration = exoplayer.duration
                if (duration > 0L) {
                    val currentTime = (exoplayer.currentPosition.toDouble() / duration * 1_440).toInt().coerceIn(0, 1_439)
                    w.progress = currentTime
                    (w.binding as VideoPanelBinding?)?.let {
                        it.slider.setValueNoCallBack(currentTime)
                        w.onProgressChanged(currentTime)
                        it.container.postDelayed(w.progressRunnable, 100)
                    }
                }
            }
            21 -> {
                ViewUtils.showSoftInput((target as FloatVideoBinding).input)
            }
            22 -> {
                ViewUtils.showSoftInput((target as NavBinding).input)
            }
            23 -> {
                val y = target as String
                if (StringDecoder.decode(byteArrayOf()) == y) {
                    val store = AccessibilityHelper.store
                    val savedValue = store.read(0, StringDecoder.decode(byteArrayOf()))

                    SettingBackupDefaults.v(
                        StringDecoder.decode(byteArrayOf()),
                        "${StringDecoder.decode(byteArrayOf())}$y${StringDecoder.decode(byteArrayOf())}" +
                            "${App.currentActivity()}${StringDecoder.decode(byteArrayOf())}$savedValue",
                    )
                    if (App.currentActivity() == null) {
                        if (savedValue != null && !savedValue.trim().isEmpty()) {
                            if (AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                                AccessibilityHelper.launch(y + StringDecoder.decode(byteArrayOf()))
                                return
                            }
                            SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                            store.read(0, StringDecoder.decode(byteArrayOf()))
                            return
                        }
                        AccessibilityHelper.launch(y)
                    }
                } else {
                    AccessibilityHelper.launch(y)
                    return
                }
            }
            24 -> {
                val w = target as MemoryMonitor
                StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf())

                if (w.timeTickEnabled && System.currentTimeMillis() - w.lastTimeTick > w.timeTickInterval) {
                    EventBus.getDefault().post(
                        EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
                    )
                    val calendar = w.calendar
                    calendar.timeInMillis = System.currentTimeMillis()
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    if (hour != w.lastHour) {
                        w.lastHour = hour
                        LinkageTaskHelper.getInstance().dispatch(1003219, hour.toString())
                    }
                    w.lastTimeTick = System.currentTimeMillis()
                }
                EventBus.getDefault().post(DrivingTimeRefreshEvent)
                App.postState(10096, 1)

                if (!w.watchdogPaused && System.currentTimeMillis() - w.lastWatchdogTime > w.watchdogInterval) {
                    Analytics.report(false)
                    w.lastWatchdogTime = System.currentTimeMillis()
                }
                if (w.heartbeatEnabled) {
                    w.heartbeatSeq += 1L
                    CarAccessibilityService.getInstance()?.sendHeartbeat(w.heartbeatSeq) { failedSeq ->
                        if (w.heartbeatEnabled && w.heartbeatSeq == failedSeq) {
                            val silence = SystemClock.elapsedRealtime() - w.lastAckRealtime
                            if (silence >= w.heartbeatTimeout) {
                                if (!w.disconnected) {
                                    w.disconnected = true
                                    AccessibilityHelper.handleDisconnect()
                                }
                            }
                        }
                    }
                    val now = SystemClock.elapsedRealtime()
                    if (now - w.lastAckRealtime >= w.heartbeatTimeout) {
                        if (!w.disconnected) {
                            w.disconnected = true
                            SettingBackupDefaults.v(
                                StringDecoder.decode(byteArrayOf()),
                                "❌ DISCONNECTED silentTime=" + (now - w.lastAckRealtime),
                            )
                            SettingBackupDefaults.v(
                                StringDecoder.decode(byteArrayOf()),
                                "onDisconnected isPowerOff=" + AppConfig.isPowerOff,
                            )
                            AccessibilityHelper.handleDisconnect()
                        } else {
                            AccessibilityHelper.handleDisconnect()
                        }
                    }
                }
                if (System.currentTimeMillis() - w.lastSyncTime > w.syncInterval) {
                    App.postData(100191, 24, "")
                    App.postData(100196, 24, "")
                    w.lastSyncTime = System.currentTimeMillis()
                }
                if (w.cpuMonitorEnabled) {
                    val now = SystemClock.elapsedRealtime()
                    val elapsed = now - w.lastCpuCheck
                    val interval = w.cpuCheckInterval
                    if (elapsed > interval) {
                        if (w.cpuBusy.compareAndSet(false, true)) {
                            w.lastCpuCheck = now
                            CoroutineScopeHolder.launch(
                                CpuUsageCoroutine(w, null),
                            )
                        }
                    }
                }
                if (w.memoryMonitorEnabled) {
                    val now = SystemClock.elapsedRealtime()
                    val elapsed = now - w.lastMemoryCheck
                    val interval = w.memoryCheckInterval
                    if (elapsed > interval) {
                        if (w.memoryCheckRunning.compareAndSet(false, true)) {
                            w.lastMemoryCheck = now
                            CoroutineScopeHolder.launch(
                                MemoryUsageTask(w, null),
                            )
                        }
                    }
                }

                if (System.currentTimeMillis() - w.lastThemeCheck > w.themeCheckInterval) {
                    ThemeHelper.getInstance().refresh()
                    w.lastThemeCheck = System.currentTimeMillis()
                }

                w.handler.postDelayed(this, w.intervalSeconds * 1_000L)
            }
        }
    }

}
