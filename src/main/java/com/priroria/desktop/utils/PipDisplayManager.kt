package com.priroria.desktop.utils

import androidx.fragment.app.FragmentActivity
import android.os.SystemClock
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.ui.pip.PipWindow
import java.util.concurrent.ConcurrentHashMap
import unnamed.UiUtils

class PipDisplayManager {

    @set:JvmName("assignHostContext")
    var hostContext: FragmentActivity? = null
    var textureView: TextureView? = null
    var pipWindow: PipWindow? = null

    var displayName: String? = null

    fun removeLaunchedApp() {
        displayName?.let { launchedApps.computeIfPresent(it) { _, app -> if (app.owner === this) null else app } }
        displayName = null
    }

    fun attachToLayout(
        pipLayout: FrameLayout,
        component: String?,
        autoResume: Boolean,
        displayName: String,
        force: Boolean
    ) {
        if (!UiUtils.isFeatureEnabled()) {
            UiUtils.runOnAppThread(UiUtils.getFormattedString(R.string.create_pip_window_failed, UiUtils.getLocalizedString(R.string.error_insufficient_permissions)))
            return
        }
        val isPlaying = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
        if (!isPlaying) {
            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "\u963b\u6b62\u7184\u706b\u72b6\u6001\u542f\u52a8\u753b\u4e2d\u753b displayName=$displayName component=$component")
            return
        }
        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "initPipVirtualDisplay$displayName")

        val existingTexture = textureView
        val sameDisplayName = this.displayName == displayName
        val pipWindow = this.pipWindow
        val sameComponent = pipWindow?.component == component
        val attachedToLayout = existingTexture?.parent === pipLayout
        val previousDisplayName = this.displayName
        if (previousDisplayName != null && previousDisplayName != displayName) {
            launchedApps.computeIfPresent(previousDisplayName) { _, app ->
                if (app.owner === this) null else app
            }
        }
        this.displayName = displayName
        launchedApps.computeIfPresent(displayName) { _, app ->
            if (app.owner === this) null else app
        }
        val packageName = component?.substringBefore('/')?.takeIf { it.isNotBlank() }
        if (packageName != null) {
            launchedApps[displayName] = LaunchedApp(this, packageName)
        }

        pipLayout.visibility = View.VISIBLE

        if (existingTexture != null && sameDisplayName && sameComponent && attachedToLayout) {
            pipWindow?.autoResume = autoResume
            pipWindow?.show()
            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "复用已挂载画中画 displayName=$displayName component=$component")
            return
        }

        if (existingTexture == null) {
            val textureView = TextureView(hostContext!!)
            this.textureView = textureView
            this.pipWindow = PipWindow(textureView, pipLayout, displayName).apply {
                this.component = component
                this.autoResume = autoResume
                show()
            }
            val radius = if (force || !KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) UiUtils.dpToPx(16) else 0f
            textureView.outlineProvider = RoundRectOutlineProvider(radius)
            textureView.clipToOutline = true
            pipLayout.removeAllViews()
            pipLayout.addView(textureView)
            return
        }

        if (!attachedToLayout) {
            (existingTexture.parent as? ViewGroup)?.removeView(existingTexture)
            pipLayout.removeAllViews()
            pipLayout.addView(existingTexture)
            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "重新挂载画中画 displayName=$displayName component=$component")
        }

        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))

        this.pipWindow?.component = component
        this.pipWindow?.autoResume = autoResume
        if (this.pipWindow?.displayId != -1 && !this.pipWindow?.component.isNullOrBlank() && this.pipWindow?.job?.isActive != true) {
            if (this.pipWindow?.autoResume == true) {
                this.pipWindow?.restart()
            } else {
                this.pipWindow?.hide()
            }
        }
    }

    fun setHostContext(context: FragmentActivity) {
        hostContext = context
    }

    fun releaseAll() {
        removeLaunchedApp()
        hostContext = null
        pipWindow?.release()
        pipWindow = null
        textureView = null
    }

    fun releaseTexture() {
        removeLaunchedApp()
        textureView = null
        pipWindow?.release()
        pipWindow = null
    }

    fun refreshDisplay() {
        pipWindow?.let { pip ->
            SettingBackupDefaults.writeLog(PipWindow.Companion.TAG, StringDecoder.decode(byteArrayOf()))
            pip.resize(pip.width, pip.height, pip.dpi)
        }
    }

    fun destroyWithReason(reason: String) {
        removeLaunchedApp()

        val textureView = this.textureView
        (textureView?.parent as? FrameLayout)?.removeView(textureView)
        this.textureView = null

        pipWindow?.let { pip ->
            val aliveMs = if (pip.createdAtMs != 0L) (SystemClock.elapsedRealtime() - pip.createdAtMs).coerceAtLeast(0L) else 0L
            SettingBackupDefaults.writeLog(
                StringDecoder.decode(byteArrayOf()),
                "$reason displayName=${pip.title} displayId=${pip.displayId} size=${pip.width}${pip.height} aliveMs=$aliveMs"
            )
            pip.release()
        }
        pipWindow = null

        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "画中画资源释放完成 reason=$reason hadTexture=${textureView != null}")
    }

    fun startDisplay() {
        pipWindow?.sendCommand(StringDecoder.decode(byteArrayOf()))
    }

    fun stopDisplay() {
        pipWindow?.sendCommand(StringDecoder.decode(byteArrayOf()))
    }

    fun pauseDisplay() {
        pipWindow?.sendCommand(StringDecoder.decode(byteArrayOf()))
    }

    fun resumeDisplay() {
        pipWindow?.sendCommand(StringDecoder.decode(byteArrayOf()))
    }

    companion object {
        val launchedApps = ConcurrentHashMap<String, LaunchedApp>()

        data class LaunchedApp(val owner: PipDisplayManager, val packageName: String)
    }
}
