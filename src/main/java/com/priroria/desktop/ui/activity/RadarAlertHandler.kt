package com.priroria.desktop.ui.activity

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewManager
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners.MultiTouchListener
import app.tasks.StringFormatter
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ClearBarTask as OptionLabels
import com.priroria.desktop.utils.RadarAlertOverlay
import com.priroria.desktop.utils.RobotTtsAudioManager
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.TtsManager
import com.priroria.desktop.utils.user.UserInfoHelper
import databinding.RadarAlertBinding
import androidx.viewbinding.ViewBindings
import unnamed.UiUtils
import java.io.File

class RadarAlertHandler private constructor(
    val mode: Int,
    val area: Int,
    val activity: MainActivity
) : Function1<Any?, Unit> {

    // mode 0 = TTS branch, mode 1 = distance-display branch
    // mode 2 = alert state (text colour) of an area
    constructor(area: Int, activity: MainActivity) : this(1, area, activity)

    constructor(area: Int, activity: MainActivity, mode: Int) : this(mode, area, activity)

    constructor(activity: MainActivity, area: Int) : this(0, area, activity) {
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val distance = value as String
                MainActivity.promptShownKey
                if (distance != StringDecoder.decode(byteArrayOf())
                    && distance != StringDecoder.decode(byteArrayOf())
                    && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                ) {
                    val audioManager = RobotTtsAudioManager.getInstance()
                    val isMain = distance == StringDecoder.decode(byteArrayOf())
                    // the second half of the option list holds the other variant
                    val offset = if (isMain) 0 else 4

                    val suffixResName: String?
                    when (area) {
                        100197 -> {
                            suffixResName = OptionLabels.formatOption(OptionLabels.options[offset + 0])
                        }
                        100198 -> {
                            suffixResName = OptionLabels.formatOption(OptionLabels.options[offset + 1])
                        }
                        100199 -> {
                            suffixResName = OptionLabels.formatOption(OptionLabels.options[offset + 2])
                        }
                        100200 -> {
                            suffixResName = OptionLabels.formatOption(OptionLabels.options[offset + 3])
                        }
                        else -> suffixResName = null
                    }

                    if (suffixResName != null) {
                        if (UserInfoHelper.isCsenEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                            val audioPath = (if (isMain) audioManager.mainPaths else audioManager.otherPaths)[area]
                            if (audioPath == null) {
                                TtsManager.get(activity).speak(suffixResName)
                            } else {
                                val entry: File? = FileUtil.getFile(audioPath)
                                if (entry != null && entry.exists() && entry.isFile) {
                                    audioManager.play(entry.path)
                                } else {
                                    TtsManager.get(activity).speak(suffixResName)
                                }
                            }
                        } else {
                            TtsManager.get(activity).speak(suffixResName)
                        }
                    }
                }
            }
            2 -> RadarAlertOverlay.updateAlertColor(area, (value as String).toInt())

            else -> {
                val distance = value as String
                MainActivity.promptShownKey
                StringDecoder.decode(byteArrayOf())
                val threshold = RadarAlertOverlay.threshold
                val showDistance = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                val message = "distance area=" + area + " distance=" + distance + " minimumThreshold=" + threshold +
                        " RADAR_DISTANCE_SHOW=" + showDistance
                val tag = RadarAlertOverlay.TAG
                SettingBackupDefaults.writeLog(tag, message)

                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                    && RadarAlertOverlay.defaultColor == RadarAlertOverlay.unitText
                ) {
                    val currentView = RadarAlertOverlay.overlayView
                    if (currentView != null) {
                        SettingBackupDefaults.writeLog(tag, StringDecoder.decode(byteArrayOf()))
                        RadarAlertOverlay.setAlertText(area, distance)
                    } else {
                        SettingBackupDefaults.writeLog(tag, "showRadarAlertView initview" + currentView)
                        if (RadarAlertOverlay.overlayView == null) {
                            StringDecoder.decode(byteArrayOf())

                            if (RadarAlertOverlay.windowManager == null) {
                                val instance: Context? = CarAccessibilityService.instance
                                val systemService =
                                    if (instance != null) {
                                        instance.getSystemService(StringDecoder.decode(byteArrayOf()))
                                    } else {
                                        App.context.getSystemService(StringDecoder.decode(byteArrayOf()))
                                    }
                                RadarAlertOverlay.windowManager = systemService as WindowManager?
                            }

                            val layoutInflater = LayoutInflater.from(App.context)
                            var binding: RadarAlertBinding? = null
                            val layoutId = 2131558792
                            val inflated: View? = layoutInflater.inflate(layoutId, null, false)
                            RadarAlertOverlay.overlayView = inflated

                            if (inflated != null) {
                                val constraintView = inflated as ConstraintLayout
                                // id of the first child view that could not be found
                                var missingId = 2131363234
                                val textView1 = ViewBindings.findChildViewById(inflated, 2131363234) as TextView?
                                if (textView1 != null) {
                                    missingId = 2131363235
                                    val textView2 = ViewBindings.findChildViewById(inflated, 2131363235) as TextView?
                                    if (textView2 != null) {
                                        missingId = 2131363236
                                        val textView3 = ViewBindings.findChildViewById(inflated, 2131363236) as TextView?
                                        if (textView3 != null) {
                                            missingId = 2131363237
                                            val textView4 = ViewBindings.findChildViewById(inflated, 2131363237) as TextView?
                                            if (textView4 != null) {
                                                missingId = 2131363238
                                                val textView5 = ViewBindings.findChildViewById(inflated, 2131363238) as TextView?
                                                if (textView5 != null) {
                                                    missingId = 2131363239
                                                    val textView6 = ViewBindings.findChildViewById(inflated, 2131363239) as TextView?
                                                    if (textView6 != null) {
                                                        missingId = 2131363240
                                                        val textView7 = ViewBindings.findChildViewById(inflated, 2131363240) as TextView?
                                                        if (textView7 != null) {
                                                            missingId = 2131363241
                                                            val textView8 = ViewBindings.findChildViewById(inflated, 2131363241) as TextView?
                                                            if (textView8 != null) {
                                                                missingId = 2131363242
                                                                val textView9 = ViewBindings.findChildViewById(inflated, 2131363242) as TextView?
                                                                if (textView9 != null) {
                                                                    binding =
                                                                        RadarAlertBinding(
                                                                            constraintView,
                                                                            constraintView,
                                                                            textView1,
                                                                            textView2,
                                                                            textView3,
                                                                            textView4,
                                                                            textView5,
                                                                            textView6,
                                                                            textView7,
                                                                            textView8,
                                                                            textView9
                                                                        )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                if (binding == null) {
                                    val resourceName = inflated.resources.getResourceName(missingId)
                                    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
                                }
                            }
                            RadarAlertOverlay.views = binding

                            val coords = KvStore.getString(StringDecoder.decode(byteArrayOf()))
                            val split = Regex(StringDecoder.decode(byteArrayOf())).split(coords, 0)

                            // drop trailing empty entries
                            var sublistNonBlankEnd: List<String> = emptyList()
                            if (split.isNotEmpty()) {
                                val iterator = split.listIterator(split.size)
                                while (iterator.hasPrevious()) {
                                    if (iterator.previous().length != 0) {
                                        sublistNonBlankEnd = split.take(iterator.nextIndex() + 1)
                                        break
                                    }
                                }
                            }

                            val coordinates = sublistNonBlankEnd.toTypedArray()
                            val params: WindowManager.LayoutParams

                            // WindowManager.LayoutParams(int w, int h, int type, int flags, int format)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                params = WindowManager.LayoutParams(
                                    UiUtils.dpToPx(311).toInt(),
                                    UiUtils.dpToPx(500).toInt(),
                                    2038,
                                    552,
                                    -3
                                )
                                params.gravity = 8388659
                                params.x = coordinates[0].toInt()
                                params.y = coordinates[1].toInt()
                            } else {
                                params = WindowManager.LayoutParams(
                                    UiUtils.dpToPx(311).toInt(),
                                    UiUtils.dpToPx(500).toInt(),
                                    2002,
                                    552,
                                    -3
                                )
                                params.gravity = 8388659
                                params.x = coordinates[0].toInt()
                                params.y = coordinates[1].toInt()
                            }

                            RadarAlertOverlay.layoutParams = params

                            // 设置背景
                            val alertViews = RadarAlertOverlay.views
                            if (alertViews != null) {
                                val res = if (RadarAlertOverlay.isDarkTheme) 2131230846 else 2131231651
                                alertViews.background.setBackgroundResource(res)
                            }

                            RadarAlertOverlay.overlayView?.setOnTouchListener(MultiTouchListener(4))

                            try {
                                val manager: ViewManager? = RadarAlertOverlay.windowManager
                                if (manager != null) {
                                    manager.addView(RadarAlertOverlay.overlayView,
                                        RadarAlertOverlay.layoutParams
                                    )
                                }

                                StringDecoder.decode(byteArrayOf())
                            } catch (e: Exception) {
                                e.toString()
                            }

                            RadarAlertOverlay.windowManager.toString()
                            RadarAlertOverlay.setAlertText(area, distance)
                            RadarAlertOverlay.updateAlertColor(
                                RadarAlertOverlay.area,
                                RadarAlertOverlay.state
                            )
                        }
                    }
                } else {
                    SettingBackupDefaults.writeLog(tag, StringDecoder.decode(byteArrayOf()))
                    RadarAlertOverlay.removeOverlay()
                }

                if (distance.toInt() < StringFormatter.decodeInt(byteArrayOf())
                    && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                ) {
                    val manager: TtsManager = TtsManager.get(activity)
                    StringDecoder.decode(byteArrayOf())
                    when (area) {
                        101169 -> manager.speak("" + distance)
                        101170 -> manager.speak("" + distance)
                        101171 -> manager.speak("" + distance)
                        101172 -> manager.speak("" + distance)
                        101173 -> manager.speak("" + distance)
                        101174 -> manager.speak("" + distance)
                        101175 -> manager.speak("" + distance)
                        101176 -> manager.speak("" + distance)
                        101177 -> manager.speak("" + distance)
                    }
                }
            }
        }
    }
}
