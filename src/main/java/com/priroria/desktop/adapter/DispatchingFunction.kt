package com.priroria.desktop.adapter

import android.os.Looper
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.ControlCenterTopSettingItemData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.ui.float_dialog.DownloadProgressDialog
import com.priroria.desktop.ui.float_dialog.FloatDialogTask
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavActionRunnable
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SwitchChildItemHelper
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.DialogDismissAction
import com.priroria.desktop.utils.FileShareHelper
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.TaskScheduler
import com.priroria.desktop.utils.WallpaperDownloader
import com.priroria.desktop.utils.music.lyrics.LyricTimeFormatter
import com.priroria.desktop.utils.user.UserInfoHelper
import databinding.FragmentProgressBinding as DialogViewRef
import databinding.SettingItemBinding
import databinding.SwitchItemBinding
import dorvobex.ItemTransform
import kotlin.Function1
import kotlin.jvm.internal.Ref
import registry.LogTagRegistry
import app.tasks.StringFormatter
import unnamed.UiUtils
import java.io.File

class DispatchingFunction(
    val owner: Any?,
    val mode: Int,
    val state: Any?,
    val data: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        if (mode == 0) {
            val checked = value as Boolean
            val adapter = owner as ControlCenterSettingAdapter
            val binding = state as SettingItemBinding
            if (adapter.vipOnly && !ConfigurationHelper.b9l) {
                UserInfoHelper.refreshDialogState()
                binding.switcher.setCheckedNoCallBack(true)
            } else {
                val config = AppContextHolder.getInstance()
                StringFormatter.track(
                    byteArrayOf(),
                    binding.switcher.context,
                    config,
                    binding.switcher.context,
                )
                val item = data as ControlCenterTopSettingItemData
                item.isVisible = checked
                val settingsListener = adapter.listener
                if (settingsListener != null) {
                    settingsListener.invoke(adapter.items)
                } else {
                    val items = adapter.items
                    val visibleItems =
                        items.joinToString(
                            StringDecoder.decode(byteArrayOf()),
                            transform = ItemTransform(3),
                        )
                    KvStore.putString(LogTagRegistry.itemsKey, visibleItems)
                    val visibleFilteredItems =
                        items.filter { !(it as ControlCenterTopSettingItemData).isVisible }.joinToString(
                            StringDecoder.decode(byteArrayOf()),
                            transform = ItemTransform(4),
                        )
                    KvStore.putString(LogTagRegistry.hiddenItemsKey, visibleFilteredItems)
                    org.greenrobot.eventbus.EventBus.getDefault().post(
                        EventBusData(
                            StringDecoder.decode(byteArrayOf()),
                            "",
                        ),
                    )
                }
            }
        } else if (mode == 1) {
            val isChecked = value as Boolean
            val holder = owner as AcViewHolder
            val item = state as AdapterItem
            val config = AppContextHolder.getInstance()
            StringFormatter.track(
                byteArrayOf(),
                holder.binding.switchView.context,
                config,
                holder.binding.switchView.context,
            )
            item.openState = isChecked
            val scope = CoroutineScopeHolder.context
            CoroutineScopeHolder.launchScoped(
                UpdateNodeOpenStateCoroutine(
                    data as AdapterItem,
                    null,
                ),
            )
        } else if (mode == 2) {
            // Room's generated statement binding (a library lambda R8 merged here) is left to Room
        } else if (mode == 3) {
            val state2 = value as Boolean
            val config = AppContextHolder.getInstance()
            val binding2 = owner as SwitchItemBinding
            StringFormatter.track(
                byteArrayOf(),
                binding2.switcher.context,
                config,
                binding2.switcher.context,
            )
            val item = state as SettingSwitchItemData
            if (item.isHaveVip && !ConfigurationHelper.b9l) {
                UserInfoHelper.refreshDialogState()
                binding2.switcher.setCheckedNoCallBack(!state2)
            } else if (item.key == StringDecoder.decode(byteArrayOf()) &&
                !UiUtils.isFeatureEnabled() &&
                state2
            ) {
                UiUtils.runOnAppThread(
                    UiUtils.getFormattedString(
                        R.string.device_not_prioty,
                        item.title,
                    ),
                )
                binding2.switcher.setCheckedNoCallBack(false)
            } else {
                val key = item.key
                if (key == StringDecoder.decode(byteArrayOf())) {
                    org.greenrobot.eventbus.EventBus
                        .getDefault()
                        .post(
                            EventBusData(
                                StringDecoder.decode(byteArrayOf()),
                                StringDecoder.decode(byteArrayOf()),
                            ),
                        )
                } else if (key == StringDecoder.decode(byteArrayOf())) {
                    org.greenrobot.eventbus.EventBus
                        .getDefault()
                        .post(
                            EventBusData(
                                StringDecoder.decode(byteArrayOf()),
                                StringDecoder.decode(byteArrayOf()),
                            ),
                        )
                }
                if (state2) {
                    KvStore.putString(
                        item.key,
                        StringDecoder.decode(byteArrayOf()),
                    )
                    StringDecoder.decode(byteArrayOf())
                    SwitchChildItemHelper.applySwitchState(
                        binding2.switcher,
                        item.key,
                        StringDecoder.decode(byteArrayOf()),
                    )
                } else {
                    KvStore.putString(
                        item.key,
                        StringDecoder.decode(byteArrayOf()),
                    )
                    StringDecoder.decode(byteArrayOf())
                    SwitchChildItemHelper.applySwitchState(
                        binding2.switcher,
                        item.key,
                        StringDecoder.decode(byteArrayOf()),
                    )
                }
            }
        } else if (mode == 4) {
            val progress = value as Int
            val dialog = owner as DownloadProgressDialog
            val ref = state as Ref.IntRef
            val url = data as String?
            dialog.progress = progress.coerceIn(0, 100)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                dialog.updateProgressView()
            } else {
                val viewRef = dialog.binding as DialogViewRef?
                if (viewRef != null) {
                    viewRef.root?.post(
                        FloatDialogTask(
                            dialog,
                            10,
                        ),
                    )
                }
            }
            val p = progress.coerceIn(0, 100) / 10
            if (p != ref.element || progress == 100) {
                ref.element = p
                WallpaperDownloader.log(
                    "$url progress=${progress.coerceIn(0, 100)}",
                )
            }
        } else if (mode == 5) {
            val path = value as String
            TaskScheduler.post(
                NavActionRunnable(
                    data as DialogDismissAction,
                    24,
                ),
            )
            val helper = owner as FileShareHelper
            helper.enabled = false
            (state as DialogDismissAction)()
            val binding = File(path)
            helper.shareFile(helper.target, binding)
        } else {
            val text = value as String
            val line = text.trim().toString()
            val regex = owner as Regex
            val regex2 = state as Regex
            val binding3 = regex.matchEntire(line)
            if (binding3 != null) {
                val id = regex2.replace(binding3.groupValues[3], "").trim().toString()
                if (!id.isBlank()) {
                    val time = binding3.groupValues[1].toLongOrNull() ?: 0L
                    return LyricTimeFormatter.formatTime(time) + id
                }
            }
            return null
        }
        return Unit
    }
}
