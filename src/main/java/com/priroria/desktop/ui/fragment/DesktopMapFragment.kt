package com.priroria.desktop.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.click.LongClickHandler
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.ui.float_dialog.ActionCallbacks
import com.priroria.desktop.ui.float_dialog.TaskRunnable
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavActionRunnable
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemClickListener2
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppInfoLoader
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.TaskScheduler
import com.priroria.desktop.utils.ViewUtils
import databinding.IncludedCellBinding
import org.greenrobot.eventbus.ThreadMode
import app.tasks.StringFormatter
import unnamed.UiUtils

class DesktopMapFragment : e0.s_2() {

    var binding: IncludedCellBinding? = null

    var pendingAutoOpen = false

    var floatDialog: ActionCallbacks? = null

    val openMapTask = NavActionRunnable(this, 16)

    companion object {

        val logTag = StringDecoder.decode(byteArrayOf())

        val mapPackage = StringDecoder.decode(byteArrayOf())

        val mapEnabledKey = StringDecoder.decode(byteArrayOf())
    }

    override fun D(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = LogFormatter.inflate(byteArrayOf(), inflater, R.layout.included_cell, container, false)
        val imageView =
            kotlinx.coroutines.J_2.u(R.id.imageView, root) as ImageView?
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.imageView))
        val layout = root as ConstraintLayout
        binding = IncludedCellBinding(layout, imageView, 2)
        return layout
    }

    override fun F() {
        TaskScheduler.scheduler.cancel(openMapTask)
        floatDialog?.takeIf { it.isShowing }?.dismiss()
        floatDialog = null
        binding = null
        super.F()
    }

    override fun I(hidden: Boolean) {
        if (hidden) {
            TaskScheduler.scheduler.cancel(openMapTask)
            if (KvStore.getString(StringDecoder.decode(byteArrayOf())) != mapPackage) {
                pendingAutoOpen = false
            }
            SettingBackupDefaults.writeLog(logTag, StringDecoder.decode(byteArrayOf()))
            return
        }
        if (pendingAutoOpen) {
            postOpenMap()
        } else {
            scheduleAutoOpen()
        }
    }

    override fun M() {
        super.M()
        if (!l5.c_2.b().e(this)) {
            l5.c_2.b().j(this)
        }
        updateModeIcon()
    }

    override fun N() {
        if (l5.c_2.b().e(this)) {
            l5.c_2.b().l(this)
        }
        super.N()
    }

    override fun O(view: View) {
        updateModeIcon()
        binding?.imageView?.apply {
            setOnClickListener(NavItemClickListener2(this@DesktopMapFragment, 11))
            setOnLongClickListener(LongClickHandler(this@DesktopMapFragment, 6))
        }
        if (pendingAutoOpen) {
            postOpenMap()
        } else {
            scheduleAutoOpen()
        }
    }

    fun postOpenMap() {
        val root = binding?.root ?: return
        if (!v()) return
        if (KvStore.getString(StringDecoder.decode(byteArrayOf())) != mapPackage) return
        root.postDelayed(
            TaskRunnable(this, 11, root),
            100L,
        )
    }

    fun openMap(view: View, fromLongClick: Boolean) {
        val targetPackage = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        if (targetPackage.isBlank()) {
            UiUtils.runOnAppThread(s(R.string.nav_map_not_configured))
            if (fromLongClick) {
                (floatDialog ?: ActionCallbacks().apply {
                    mode = 5
                    floatDialog = this
                }).apply {
                    if (!isShowing) {
                        show()
                    }
                }
            }
            return
        }
        if (
            !AppInfoLoader.cache.containsKey(targetPackage)
            && view.context.packageManager.getLaunchIntentForPackage(targetPackage) == null
        ) {
            UiUtils.runOnAppThread(s(R.string.nav_map_not_installed))
            return
        }
        ViewUtils.openApp(view, targetPackage)
    }

    fun updateModeIcon() {
        binding?.imageView?.setImageResource(
            if (AppConfig.settings.isUiMode()) {
                R.mipmap.ic_wall_paper
            } else {
                R.mipmap.ic_crop_square
            }
        )
    }

    fun scheduleAutoOpen() {
        val scheduler = TaskScheduler.scheduler
        scheduler.cancel(openMapTask)
        if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            SettingBackupDefaults.writeLog(logTag, StringDecoder.decode(byteArrayOf()))
            return
        }
        val delaySeconds = KvStore.getString(StringDecoder.decode(byteArrayOf())).toLongOrNull() ?: 6L
        val safeDelaySeconds = delaySeconds.coerceAtLeast(3L)
        scheduler.schedule(openMapTask, safeDelaySeconds * 1000L)
        SettingBackupDefaults.writeLog(logTag, "desktop map auto open scheduled delaySeconds=$safeDelaySeconds")
    }

    @l5.l_2(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: EventBusData) {
        when (StringFormatter.format(byteArrayOf(), data)) {
            StringDecoder.decode(byteArrayOf()) -> {
                updateModeIcon()
            }
        }
    }
}
