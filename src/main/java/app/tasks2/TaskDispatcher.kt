package app.tasks2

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
import com.priroria.desktop.utils.ResourceRepository as AppConfig2
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.DownloadObserver
import com.priroria.desktop.utils.FileShareHelper
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.PermissionKeys
import com.priroria.desktop.utils.ViewUtils
import com.priroria.desktop.utils.WallpaperDownloader
import com.priroria.desktop.utils.user.UserInfoHandler
import com.priroria.desktop.view.DsColorPickerView
import unnamed.UiUtils
import z3.BarMarginCoroutine
import viewbinding.BlurBinding
import binding.DesktopCardViews
import z3.MusicWidgetBinding
import z3.SwitchItemBinding
import org.greenrobot.eventbus.EventBus

class TaskDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : () -> Any? {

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
                UserInfoHandler.instance.handleUserInfo(argument as UserInfoResult)
                if (!ConfigurationHelper.b9l) {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    )
                    EventBus.getDefault().post(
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
                val handler = target as () -> Any?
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
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
                    viewHolder.root.postDelayed(
                        TaskRunnable(viewHolder, 6, config),
                        100L
                    )
                } else {
                    ViewUtils.bindIcon(viewHolder.iconView, config.appInfo!!.packageName)
                }
            }

            0 -> {
                // class-init marker of the caller: ClickAnimHolder.DURATION
                val binding = target as MusicWidgetBinding
                ViewUtils.bindIcon(binding.icon, argument as String)
            }

            5 -> {
                DesktopCardViewHolder2.DEFAULT_MODE

                val helper = KvStore.isEnabled(PermissionKeys.storage)
                val filePath = argument as String
                val holder = target as BlurBinding
                if (helper) {
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
                    holder.view.postDelayed(
                        TaskRunnable(holder, 7, filePath),
                        100L
                    )
                } else {
                    ViewUtils.bindIcon(holder.view as android.widget.ImageView, filePath)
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

                        dockController.dockBinding?.pager?.setCurrentItem(0, false)
                    }
                }
            }

        }
        return Unit
    }
}
