package com.priroria.desktop.adapter

import android.content.ClipData
import android.content.Intent
import android.graphics.Rect
import android.provider.CarSettings
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import binding.OverlayViews
import databinding.QuickSettingsBinding
import app.tasks2.TaskDispatcher
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.AppCenterItem
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.ui.fragment.HomeFragment
import com.priroria.desktop.ui.float_dialog.ClearCallbackAction
import com.priroria.desktop.ui.float_dialog.DockController
import com.priroria.desktop.ui.float_dialog.FloatDialog3
import com.priroria.desktop.ui.float_dialog.LayoutPostRunnable
import com.priroria.desktop.ui.float_dialog.QuickSettingsDialog
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppContextHolder as FeedbackHelper
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.PermissionKeys
import com.priroria.desktop.utils.ViewUtils
import kotlin.Function2
import app.tasks.StringFormatter
import java.lang.reflect.Method
import ipc.IRemoteCallback
import unnamed.UiUtils as UiHelper

/**
 * Two-argument callback whose behaviour is selected by [kind].
 */
class SettingsActionInvoker(
    @JvmField
    val field: Any?,
    @JvmField
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (kind) {
        0 -> {
            val view = arg1 as View
            val item = arg2 as AppCenterItem
            val adapter = field as AppCenterAdapter
            var started = false
            if (!item.isPlaceholder) {
                adapter.onDragCancel.invoke()
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val rect = Rect(
                    location[0],
                    location[1],
                    location[0] + view.width,
                    location[1] + view.height
                )
                view.setTag(2131363029, rect)
                adapter.draggedItem = item
                adapter.draggedView = view
                val itemList = adapter.items
                val index = itemList.indexOf(item).takeIf { it >= 0 }
                adapter.dragSourceIndex =
                    if (index != null) index / AppCenterAdapter.getSpanCount() else -1
                adapter.hasPendingMove = false
                adapter.lastHoverIndex = -1
                adapter.dropHandled = false
                adapter.needsNotify = false
                adapter.originalItems = itemList.toMutableList()
                if (!view.startDragAndDrop(
                        ClipData.newPlainText(
                            StringDecoder.decode(byteArrayOf()),
                            item.packageName
                        ), View.DragShadowBuilder(view), item, 0
                    )
                ) {
                    view.alpha = 1.0f
                    adapter.draggedItem = null
                    adapter.draggedView = null
                    adapter.lastHoverIndex = -1
                    adapter.dragSourceIndex = -1
                } else {
                    val itemIndex = itemList.indexOf(item)
                    adapter.dragTargetIndex = itemIndex
                    if (itemIndex != -1) {
                        // Keep the slot occupied while the item is being dragged
                        itemList[itemIndex] = AppCenterItem(isPlaceholder = true)
                    }
                    view.alpha = 0.0f
                    adapter.notifyAllPages()
                }
                started = true
            }
            started
        }

        1 -> {
            (field as IRemoteCallback).dispatchEvent(arg1 as Int, arg2 as String)
            Unit
        }

        2 -> {
            val action = arg1 as String
            val extra = arg2 as String?
            val dialog = field as QuickSettingsDialog
            FeedbackHelper.getInstance().perform(App.getContext())
            // Keys are matched by hash code first, then by their decoded value
            when (action.hashCode()) {
                -1877544945 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    App.forwardRequest(200176, if (!AppConfig.config.isIntelligentPilotage()) 1 else 0, "")
                }

                -1387877010 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    App.forwardRequest(200165, if (AppConfig.config.isChildLockRightSwitch()) 1 else 2, "")
                }

                -138100411 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    App.forwardRequest(200171, if (AppConfig.config.isInsideLightDoorSwitch()) 1 else 2, "")
                }

                96979 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    App.forwardRequest(200166, if (!AppConfig.config.isAvhSwitch()) 1 else 0, "")
                }

                100631 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    if (AppConfig.config.isEpbSwitchSetSetSwitch()) {
                        UiHelper.showToast(UiHelper.getString(2131887219))
                    } else {
                        App.forwardRequest(200170, 1, "")
                    }
                }

                100738 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    App.forwardRequest(200172, if (!AppConfig.config.isEspSwitch()) 1 else 0, "")
                }

                103420 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    App.forwardRequest(200169, if (!AppConfig.config.isHmaSwitch()) 1 else 0, "")
                }

                107220 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    App.forwardRequest(200173, if (!AppConfig.config.isLksModeSwitch()) 1 else 0, "")
                }

                114055 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    if (extra == StringDecoder.decode(byteArrayOf())) {
                        App.forwardRequest(20114, 1, "")
                    } else if (extra == StringDecoder.decode(byteArrayOf())) {
                        App.forwardRequest(20114, 2, "")
                    }
                }

                3649301 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    dialog.launcher?.launch()
                }

                110327241 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    try {
                        val mode = CarSettings.Global.getInt(
                            App.getContext().contentResolver,
                            StringDecoder.decode(byteArrayOf())
                        )
                        AppConfig.config.setSysScreenMode(mode)
                        when (mode) {
                            0 -> {
                                CarSettings.Global.putInt(
                                    App.getContext().contentResolver,
                                    StringDecoder.decode(byteArrayOf()), 1
                                )
                                App.forwardRequest(100168, 2, "")
                            }

                            1 -> {
                                CarSettings.Global.putInt(
                                    App.getContext().contentResolver,
                                    StringDecoder.decode(byteArrayOf()), 2
                                )
                                App.forwardRequest(100168, 1, "")
                            }

                            2 -> CarSettings.Global.putInt(
                                App.getContext().contentResolver,
                                StringDecoder.decode(byteArrayOf()), 0
                            )
                        }
                    } catch (e: Throwable) {
                        StringFormatter.logError(
                            "switchThemeMode error=",
                            StringDecoder.decode(byteArrayOf()), e
                        )
                    }
                    dialog.refreshState()
                }

                187867347 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    App.forwardRequest(20100, 0, "")
                }

                1099603663 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    dialog.panelController?.prepare()
                    dialog.panelController?.show(StringDecoder.decode(byteArrayOf()))
                }

                1391533563 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    App.forwardRequest(20100, 1, "")
                }

                1741736547 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    App.forwardRequest(200164, if (AppConfig.config.isChildLockLeftSwitch()) 1 else 2, "")
                }

                1861080136 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    val binding = dialog.binding as QuickSettingsBinding?
                    if (binding != null) {
                        val layout = binding.rootLayout
                        if (layout != null) {
                            if (KvStore.isChecked(PermissionKeys.overlayEnabled)) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(
                                    EventBusData(
                                        StringDecoder.decode(byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf())
                                    )
                                )
                                layout.postDelayed(LayoutPostRunnable(layout, 0), 100L)
                            } else {
                                ViewUtils.refreshAtTouchLocation(layout)
                            }
                        }
                    }
                }

                1968882350 -> if (action == StringDecoder.decode(byteArrayOf())) {
                    dialog.quickAction?.execute()
                }
            }
            Unit
        }

        3 -> {
            val view = arg1 as View
            val item = arg2 as AppCenterItem
            val packageName = item.packageName
            val controller = field as DockController
            val feedback = FeedbackHelper.getInstance()
            val context = view.context
            StringFormatter.navigate(byteArrayOf(), context, feedback, context)
            controller.dialog?.dismiss()
            val dialog = FloatDialog3()
            dialog.cancelable = true
            dialog.dismissCallback = Runnable { TaskDispatcher(controller, 2, packageName).invoke() }
            dialog.clickCallback = ClearCallbackAction(controller, 1)
            dialog.show(view, packageName ?: "")
            controller.dialog = dialog
            Unit
        }

        4 -> handleSettingAction(arg1 as String, arg2 as String?)

        5 -> {
            val sequence = arg1 as CharSequence
            val startIndex = arg2 as Int
            val index = sequence.indexOfAny(field as CharArray, startIndex, false)
            if (index < 0) null else Pair(index, 1)
        }

        else -> {
            val sequence = arg1 as CharSequence
            val startIndex = arg2 as Int
            @Suppress("UNCHECKED_CAST")
            val strings = field as List<String>
            val match: Pair<Int, String>?
            if (strings.size == 1) {
                val string = strings.single()
                val index = sequence.indexOf(string, startIndex, false)
                match = if (index >= 0) Pair(index, string) else null
            } else {
                val indices = IntRange(startIndex.coerceAtLeast(0), sequence.length)
                var found: Pair<Int, String>? = null
                if (sequence is String) {
                    for (index in indices) {
                        val matching = strings.firstOrNull {
                            it.regionMatches(0, sequence, index, it.length, false)
                        }
                        if (matching != null) {
                            found = Pair(index, matching)
                            break
                        }
                    }
                } else {
                    for (index in indices) {
                        val matching = strings.firstOrNull {
                            it.regionMatches(0, sequence, index, it.length, false)
                        }
                        if (matching != null) {
                            found = Pair(index, matching)
                            break
                        }
                    }
                }
                match = found
            }
            match?.let { Pair(it.first, it.second.length) }
        }
    }

    private fun handleSettingAction(str: String, str2: String?) {
        val fragment = field as HomeFragment
        FeedbackHelper.getInstance().perform(fragment.requireContext())
        // Keys are matched by hash code first, then by their decoded value
        when (str.hashCode()) {
            -1877544945 -> if (str == StringDecoder.decode(byteArrayOf())) {
                App.forwardRequest(200176, if (!AppConfig.config.isIntelligentPilotage()) 1 else 0)
            }

            -1387877010 -> if (str == StringDecoder.decode(byteArrayOf())) {
                App.forwardRequest(200165, if (AppConfig.config.isChildLockRightSwitch()) 1 else 2)
            }

            -138100411 -> if (str == StringDecoder.decode(byteArrayOf())) {
                App.forwardRequest(200171, if (AppConfig.config.isInsideLightDoorSwitch()) 1 else 2)
            }

            96979 -> if (str == StringDecoder.decode(byteArrayOf())) {
                App.forwardRequest(200166, if (!AppConfig.config.isAvhSwitch()) 1 else 0)
            }

            100631 -> if (str == StringDecoder.decode(byteArrayOf())) {
                if (AppConfig.config.isEpbSwitchSetSetSwitch()) {
                    UiHelper.showToast(UiHelper.getString(2131887219))
                } else {
                    App.forwardRequest(200170, 1)
                }
            }

            100738 -> if (str == StringDecoder.decode(byteArrayOf())) {
                App.forwardRequest(200172, if (!AppConfig.config.isEspSwitch()) 1 else 0)
            }

            103420 -> if (str == StringDecoder.decode(byteArrayOf())) {
                App.forwardRequest(200169, if (!AppConfig.config.isHmaSwitch()) 1 else 0)
            }

            107220 -> if (str == StringDecoder.decode(byteArrayOf())) {
                App.forwardRequest(200173, if (!AppConfig.config.isLksModeSwitch()) 1 else 0)
            }

            114055 -> if (str == StringDecoder.decode(byteArrayOf())) {
                if (str2 == StringDecoder.decode(byteArrayOf())) {
                    App.forwardRequest(20114, 1)
                } else if (str2 == StringDecoder.decode(byteArrayOf())) {
                    App.forwardRequest(20114, 2)
                }
            }

            3649301 -> if (str == StringDecoder.decode(byteArrayOf())) {
                val launcher = fragment.launcher
                if (launcher != null) {
                    var enabled = false
                    val args = arrayOfNulls<Any>(2)
                    args[0] = StringDecoder.decode(byteArrayOf())
                    try {
                        // Read a boolean system property through reflection
                        val method: Method = Class.forName(StringDecoder.decode(byteArrayOf()))
                            .getMethod(
                                StringDecoder.decode(byteArrayOf()),
                                String::class.java, Boolean::class.javaPrimitiveType
                            )
                        args[1] = false
                        enabled = method.invoke(null, *args) as Boolean
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (enabled) {
                        UiHelper.showToast(UiHelper.getString(2131886581))
                    } else {
                        val intentAction = StringDecoder.decode(byteArrayOf())
                        try {
                            val intent = Intent()
                            intent.setAction(intentAction)
                            intent.addFlags(268435456)
                            intent.addCategory(StringDecoder.decode(byteArrayOf()))
                            launcher.context.startActivity(intent)
                        } catch (e: Exception) {
                            UiHelper.showToast(UiHelper.getString(2131886915) + e)
                        }
                    }
                }
            }

            110327241 -> if (str == StringDecoder.decode(byteArrayOf())) {
                try {
                    val mode = CarSettings.Global.getInt(
                        fragment.requireContext().contentResolver,
                        StringDecoder.decode(byteArrayOf())
                    )
                    AppConfig.config.setSysScreenMode(mode)
                    when (mode) {
                        0 -> {
                            CarSettings.Global.putInt(
                                fragment.requireContext().contentResolver,
                                StringDecoder.decode(byteArrayOf()), 1
                            )
                            App.forwardRequest(100168, 2)
                        }

                        1 -> {
                            CarSettings.Global.putInt(
                                fragment.requireContext().contentResolver,
                                StringDecoder.decode(byteArrayOf()), 2
                            )
                            App.forwardRequest(100168, 1)
                        }

                        2 -> CarSettings.Global.putInt(
                            fragment.requireContext().contentResolver,
                            StringDecoder.decode(byteArrayOf()), 0
                        )
                    }
                } catch (e: Throwable) {
                    val message = "switchThemeMode error=$e"
                    SettingBackupDefaults.v(fragment.logTag, message)
                }
                fragment.refreshState()
            }

            187867347 -> if (str == StringDecoder.decode(byteArrayOf())) {
                App.forwardRequest(20100, 0)
            }

            1099603663 -> if (str == StringDecoder.decode(byteArrayOf())) {
                fragment.panelController?.prepare()
                fragment.panelController?.show(StringDecoder.decode(byteArrayOf()))
            }

            1391533563 -> if (str == StringDecoder.decode(byteArrayOf())) {
                App.forwardRequest(20100, 1)
            }

            1741736547 -> if (str == StringDecoder.decode(byteArrayOf())) {
                App.forwardRequest(200164, if (AppConfig.config.isChildLockLeftSwitch()) 1 else 2)
            }

            1861080136 -> if (str == StringDecoder.decode(byteArrayOf())) {
                val overlayViews: OverlayViews? = fragment.overlayViews
                if (overlayViews != null) {
                    val layout = overlayViews.container as ConstraintLayout?
                    if (layout != null) {
                        if (KvStore.isChecked(PermissionKeys.overlayEnabled)) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(
                                EventBusData(
                                    StringDecoder.decode(byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf())
                                )
                            )
                            layout.postDelayed(LayoutPostRunnable(layout, 1), 100L)
                        } else {
                            ViewUtils.refreshAtTouchLocation(layout)
                        }
                    }
                }
            }

            1968882350 -> if (str == StringDecoder.decode(byteArrayOf())) {
                fragment.quickAction?.execute()
            }
        }
    }
}
