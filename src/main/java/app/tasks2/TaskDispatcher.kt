package app.tasks2

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.AppListAdapter
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.data.TimeWallpaperResource
import com.priroria.desktop.data.result.UserInfoResult
import com.priroria.desktop.ui.float_dialog.DockController
import com.priroria.desktop.ui.float_dialog.FloatMenuDialog2
import com.priroria.desktop.ui.float_dialog.TaskRunnable
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardHolder2
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardViewHolder2
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.AdapterRefreshAction
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppConfig2
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.DownloadObserver
import com.priroria.desktop.utils.FileShareHelper
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.PermissionKeys
import com.priroria.desktop.utils.ViewUtils
import com.priroria.desktop.utils.WallpaperDownloader
import com.priroria.desktop.utils.user.UserInfoHandler
import com.priroria.desktop.view.DsColorPickerView
import java.lang.reflect.InvocationTargetException
import unnamed.UiUtils
import z3.BarMarginCoroutine
import z3.BlurBinding
import z3.DesktopCardViews
import z3.MusicWidgetBinding
import z3.SwitchItemBinding

class TaskDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : E4.a_2 {

    constructor(argument: String, kind: Int, target: Any?) : this(target, kind, argument)

    @Suppress("CheckResult", "UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            10 -> {
                val helper = target as FileShareHelper
                val payload = argument as String

                val threadName = Thread.currentThread().name
                UiUtils.logDebug("$payload $threadName", StringDecoder.decode(byteArrayOf()))

                helper.supported = true
            }

            11 -> {
                UserInfoHandler.handleUserInfo(argument as UserInfoResult)
                if (!ConfigurationHelper.b9l) {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    )
                    l5.c_2.b().f(
                        EventBusData(StringDecoder.decode(byteArrayOf()), "")
                    )
                }
            }

            6 -> {
                val pref = target as SettingSwitchItemData

                UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.setting_restored))
                KvStore.putString(pref.key, "")
                val value = AppConfig.normalize(pref.key)
                if (value.isNotEmpty()) {
                    val binding = argument as SwitchItemBinding
                    binding.colorPicker.setTransparent(value)
                    StringDecoder.decode(byteArrayOf())
                }
            }

            3 -> {
                val palette = target as DsColorPickerView
                val color = AppConfig.normalize(argument as String)
                palette.setTransparent(color)
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.setting_restored))
            }

            1 -> {
                val holder = target as BarMarginCoroutine
                val adapter = argument as AppListAdapter

                FloatMenuDialog2.DEFAULT_FLAG
                holder.label.setText(if (adapter.isEnabled) 2131886347 else 2131887243)
            }

            9 -> {
                val handler = target as E4.a_2
                val info = argument as TimeWallpaperResource

                val reload = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                if (reload) {
                    WallpaperDownloader.postUpdateEvent()
                }
                handler.invoke()
                WallpaperDownloader.log("重新下载完成 resource=" + WallpaperDownloader.describe(info) + " reload=" + reload)
            }

            8 -> {
                val item = target as TimeWallpaperResource

                AppConfig2.setResource(item)
                AppConfig2.setSource(StringDecoder.decode(byteArrayOf()))

                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    WallpaperDownloader.postUpdateEvent()
                }

                (argument as AdapterRefreshAction).invoke()
            }

            4 -> {
                val reason = DesktopCardHolder2.LOG_TAG

                val storage = KvStore.isEnabled(PermissionKeys.storage)
                val viewHolder = target as DesktopCardViews
                val config = argument as DesktopCardHolder2
                if (storage) {
                    l5.c_2.b().f(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
                    viewHolder.root.postDelayed(
                        TaskRunnable(viewHolder, 6, config),
                        100L
                    )
                } else {
                    ViewUtils.bindIcon(viewHolder.iconView, config.appInfo!!.packageName)
                }
            }

            0 -> {
                val clickAnimation = ClickAnimHolder.DURATION
                val binding = target as MusicWidgetBinding
                ViewUtils.bindIcon(binding.icon, argument as String)
            }

            5 -> {
                val playStoreView = DesktopCardViewHolder2.DEFAULT_MODE

                val helper = KvStore.isEnabled(PermissionKeys.storage)
                val filePath = argument as String
                val holder = target as BlurBinding
                if (helper) {
                    l5.c_2.b().f(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
                    holder.view.postDelayed(
                        TaskRunnable(holder, 7, filePath),
                        100L
                    )
                } else {
                    ViewUtils.bindIcon(holder.view, filePath)
                }
            }

            7 -> {
                val consumers = target as List<DownloadObserver>
                val result = argument as Result<Any?>
                consumers.forEach { observer ->
                    val error = result.exceptionOrNull()
                    if (error == null) {
                        observer.onSuccess.invoke(result.getOrNull())
                    } else {
                        observer.onFailure.invoke(error.message ?: StringDecoder.decode(byteArrayOf()))
                    }
                }
            }

            2 -> {
                val dockController = target as DockController
                val adapter = dockController.appCenterAdapter
                if (adapter != null) {
                    val packageName = argument as String
                    val list = adapter.items
                    val index = list.indexOfFirst {
                        !it.isPlaceholder && it.packageName == packageName
                    }

                    // 把找到的应用移到最前面
                    if (index > 0) {
                        val item = list.removeAt(index)
                        list.add(0, item)

                        adapter.notifyAllPages()
                        adapter.onDragEnd.invoke()

                        dockController.dockBinding?.pager?.d(0, false)
                    }
                }
            }

            else -> {
                val event = target as i4.i
                val states = argument as Map<String, Boolean>
                if (!event.Y()) return Unit

                event.Z.i_2.clear()
                val rationale = mutableListOf<String>()
                val deniedPermissions = mutableListOf<String>()

                for ((permission, isGranted) in states) {
                    when {
                        isGranted -> {
                            event.Z.i_2.add(permission)
                            event.Z.j.remove(permission)
                            event.Z.k.remove(permission)
                        }

                        else -> {
                            val host = event.u
                            val needsRationale = if (host != null) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                                    false
                                } else {
                                    val activity: Activity = host.`this$0`
                                    when {
                                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 -> {
                                            activity.shouldShowRequestPermissionRationale(permission)
                                        }

                                        Build.VERSION.SDK_INT == Build.VERSION_CODES.S -> {
                                            // Android 12 上通过反射调用 PackageManager 判断
                                            try {
                                                val packageManager = activity.application.packageManager
                                                val m = PackageManager::class.java.getMethod("shouldShowRequestPermissionRationale", String::class.java)
                                                m.invoke(packageManager, permission) as Boolean
                                            } catch (e: NoSuchMethodException) {
                                                activity.shouldShowRequestPermissionRationale(permission)
                                            } catch (e: InvocationTargetException) {
                                                activity.shouldShowRequestPermissionRationale(permission)
                                            } catch (e: IllegalAccessException) {
                                                activity.shouldShowRequestPermissionRationale(permission)
                                            }
                                        }

                                        else -> activity.shouldShowRequestPermissionRationale(permission)
                                    }
                                }
                            } else {
                                false
                            }
                            if (needsRationale) {
                                rationale.add(permission)
                                event.Z.j.add(permission)
                            } else {
                                deniedPermissions.add(permission)
                                event.Z.k.add(permission)
                                event.Z.j.remove(permission)
                            }
                        }
                    }
                }

                if (Build.VERSION.SDK_INT >= 34) {
                    // 已授予部分媒体访问时，把图片/视频权限移到 m
                    if (event.Z.i_2.contains(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
                        when {
                            event.Z.j.contains(Manifest.permission.READ_MEDIA_IMAGES) -> {
                                event.Z.j.remove(Manifest.permission.READ_MEDIA_IMAGES)
                                rationale.remove(Manifest.permission.READ_MEDIA_IMAGES)
                                event.Z.m.add(Manifest.permission.READ_MEDIA_IMAGES)
                            }

                            event.Z.k.contains(Manifest.permission.READ_MEDIA_IMAGES) -> {
                                event.Z.k.remove(Manifest.permission.READ_MEDIA_IMAGES)
                                deniedPermissions.remove(Manifest.permission.READ_MEDIA_IMAGES)
                                event.Z.m.add(Manifest.permission.READ_MEDIA_IMAGES)
                            }
                        }
                        when {
                            event.Z.j.contains(Manifest.permission.READ_MEDIA_VIDEO) -> {
                                event.Z.j.remove(Manifest.permission.READ_MEDIA_VIDEO)
                                rationale.remove(Manifest.permission.READ_MEDIA_VIDEO)
                                event.Z.m.add(Manifest.permission.READ_MEDIA_VIDEO)
                            }

                            event.Z.k.contains(Manifest.permission.READ_MEDIA_VIDEO) -> {
                                event.Z.k.remove(Manifest.permission.READ_MEDIA_VIDEO)
                                deniedPermissions.remove(Manifest.permission.READ_MEDIA_VIDEO)
                                event.Z.m.add(Manifest.permission.READ_MEDIA_VIDEO)
                            }
                        }
                    }
                }

                // 被拒绝的权限如果实际已经授权，则记为已授予
                val allGrantedList = arrayListOf<String>().apply {
                    addAll(event.Z.j)
                    addAll(event.Z.k)
                }
                allGrantedList.forEach {
                    val granted = H.e_2.a(event.T(), it) == 0
                    if (granted) {
                        event.Z.j.remove(it)
                        event.Z.i_2.add(it)
                    }
                }

                if (event.Z.i_2.size == event.Z.e.size) {
                    (event.a0 as i4.a_2).b()
                } else {
                    var callbackShown = false
                    if (event.Z.p != null && rationale.isNotEmpty()) {
                        event.Z.p!!.b((event.a0 as i4.a_2).c, ArrayList(event.Z.j))
                        event.Z.l.addAll(deniedPermissions)
                        callbackShown = true
                    } else if (event.Z.q != null && (deniedPermissions.isNotEmpty() || event.Z.l.isNotEmpty())) {
                        event.Z.l.clear()
                        event.Z.q!!.d((event.a0 as i4.a_2).d, ArrayList(event.Z.k))
                        callbackShown = true
                    }
                    if (!callbackShown || !event.Z.g) {
                        event.Z.m.forEach {
                            event.Z.j.add(it)
                        }
                        event.Z.m.clear()
                        (event.a0 as i4.a_2).b()
                    }
                    event.Z.g = false
                }
            }
        }
        return Unit
    }
}
