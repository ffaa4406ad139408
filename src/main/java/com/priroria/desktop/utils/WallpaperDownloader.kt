package com.priroria.desktop.utils

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.AppConfig as AppState
import com.priroria.desktop.utils.DownloadDialogCallback as TaskAction
import com.priroria.desktop.adapter.DispatchingFunction
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.TimeWallpaperCustomResource
import com.priroria.desktop.data.TimeWallpaperResource
import com.priroria.desktop.ui.fragment.SettingsFunction
import com.priroria.desktop.ui.float_dialog.DownloadProgressDialog
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingActionCallback
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.AdapterRefreshAction
import kotlin.jvm.internal.Ref
import app.tasks2.TaskDispatcher
import unnamed.UiUtils
import org.greenrobot.eventbus.EventBus

/**
 * 单壁纸下载。
 */
object WallpaperDownloader {
    val LOG_TAG = StringDecoder.decode(byteArrayOf())
    val DEFAULT_KEY = StringDecoder.decode(byteArrayOf())

    fun clearPreferences() {
        KvStore.putString(StringDecoder.decode(byteArrayOf()), DEFAULT_KEY)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
    }

    fun download(
        resource: TimeWallpaperResource,
        force: Boolean,
        onSuccess: () -> Any?,
        onFailure: () -> Any?
    ) {
        val name = describe(resource)
        val downloaded = ResourceRepository.isResourceReady(resource)
        val downloadedLabel = " downloaded="
        log(StringBuilder().append(name).append(" force=").append(force).append(downloadedLabel).append(downloaded).toString())
        if (force || !downloaded) {
            val dialog = DownloadProgressDialog()
            if (!dialog.isShowing) {
                dialog.initView()
                val dialogView = dialog.binding
                if (dialogView != null) {
                    val uiMode = AppState.settings.isUiMode()
                    dialogView.content.setBackgroundResource(if (uiMode) 2131231630 else 2131231625)
                    UiUtils.setTextViewColor(dialogView.text)
                    dialogView.progress.setDarkMode(!uiMode)
                }
                dialog.updateProgressView()
                dialog.show(17, 0, 0)
            }
            log("下载弹窗已显示 resource=" + name + " force=" + force + " cancelable=" + false)
            val progressState = Ref.IntRef()
            progressState.element = -1
            val progressCallback = DispatchingFunction(
                dialog, 4, progressState, name
            )
            val listener = TaskAction(name, dialog, onSuccess)
            val failureCallback = TaskAction(dialog, name, onFailure)
            val file = ResourceRepository.fileFor(resource)
            if (!force && ResourceRepository.isValid(file)) {
                ResourceRepository.mainHandler.post(
                    LocalFileTask(0, file, progressCallback, listener)
                )
                return
            }
            val request = DownloadObserver(progressCallback, listener, failureCallback)
            var shouldStart = false
            synchronized(ResourceRepository.lock) {
                val callbacksByKey = ResourceRepository.pendingDownloads
                var callbacksForKey: MutableList<DownloadObserver>? = callbacksByKey.get(resource.url)
                if (callbacksForKey == null) {
                    callbacksForKey = ArrayList()
                    callbacksByKey.put(resource.url, callbacksForKey)
                }
                callbacksForKey.add(request)
                shouldStart = ResourceRepository.pendingKeys.add(resource.url)
            }
            if (!shouldStart) {
                return
            }
            ResourceRepository.executor.execute(
                WallpaperDownloadRunnable(
                    resource,
                    file,
                    0
                )
            )
            return
        }
        log(StringBuilder().append("资源复用本地文件 resource=").append(name).toString())
        onSuccess()
    }

    @JvmStatic
    fun describe(resource: TimeWallpaperResource): String =
        "name=${resource.name},key=${abbreviateKey(resource.selectionKey)}"

    /**
     * 发送背景配置变更事件。
     */
    fun saveAppRuntimeSettings() {
        log(StringDecoder.decode(byteArrayOf()))
        EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), DEFAULT_KEY))
        log(StringDecoder.decode(byteArrayOf()))
    }

    fun useDefaultResource(onComplete: AdapterRefreshAction) {
        val tag = StringDecoder.decode(byteArrayOf())
        ResourceRepository.saveSelection(tag)
        val config = ResourceRepository.customResource()
        if (config != null && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            saveAppRuntimeSettings()
        }
        onComplete.invoke()
    }

    fun downloadCurrent(onComplete: AdapterRefreshAction) {
        val resource = ResourceRepository.selectedResource()
        if (resource == null) {
            UiUtils.runOnAppThread(UiUtils.getString(2131887386))
            onComplete.invoke()
            return
        }
        download(
            resource,
            false,
            TaskDispatcher(resource, 8, onComplete),
            onComplete
        )
    }

    fun downloadSelected(onComplete: AdapterRefreshAction) {
        val user = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val enabled = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
        log("" + user + " timeOpen=" + enabled)

        if (ResourceRepository.selectedKey() == StringDecoder.decode(byteArrayOf())
            && ResourceRepository.customResource() != null
        ) {
            clearPreferences()
            saveAppRuntimeSettings()
            onComplete.invoke()
            return
        }

        val resource = ResourceRepository.selectedResource()
        if (resource == null) {
            log(StringDecoder.decode(byteArrayOf()))
            UiUtils.runOnAppThread(UiUtils.getString(2131887386))
            onComplete.invoke()
            return
        }
        val text = "" + describe(resource)
        log(text)
        download(
            resource,
            false,
            TimeWallpaperModeAction(resource, onComplete, 0),
            TimeWallpaperModeAction(resource, onComplete, 1)
        )
    }

    fun downloadByKey(key: String, onComplete: SettingActionCallback) {
        val format = "" + abbreviateKey(key)
        log(format)
        val resources = ResourceRepository.loadResources()
        var found: TimeWallpaperResource? = null
        for (element in resources) {

            if (element.selectionKey == key) {
                found = element

                break
            }
        }
        val resource = found
        if (resource == null) {
            val reason = "" + abbreviateKey(key) + " reason=resource_not_found"
            log(reason)
            UiUtils.runOnAppThread(UiUtils.getString(2131887386))
            onComplete.invoke()
            return
        }
        val str = "" + describe(resource)
        log(str)
        download(
            resource,
            false,
            StyleSwitchAction(resource, onComplete, 0),
            StyleSwitchAction(resource, onComplete, 1)
        )
    }

    fun abbreviateKey(key: String): String =
    // 截断前12字符
        key.take(12).ifBlank { StringDecoder.decode(byteArrayOf()) }

    /** Tells the wallpaper that its time-wallpaper resource changed. */
    @JvmStatic
    fun postUpdateEvent() = saveAppRuntimeSettings()

    @JvmStatic
    fun log(message: String) {
        SettingBackupDefaults.writeLog(LOG_TAG, message)
    }

    /** The custom time wallpapers: the playable videos of the custom directory. */
    fun getCustomResources(): List<TimeWallpaperCustomResource> =
        (ResourceRepository.customDirectory().listFiles() ?: emptyArray())
            .filter { SettingsFunction(20).invoke(it) as Boolean }
            .mapNotNull { SettingsFunction(21).invoke(it) as TimeWallpaperCustomResource? }
}
