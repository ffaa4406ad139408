package com.priroria.desktop.ui.fragment

import android.os.Bundle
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

class DesktopMapFragment : androidx.fragment.app.Fragment() {

    var binding: IncludedCellBinding? = null

    var pendingAutoOpen = false

    var floatDialog: ActionCallbacks? = null

    val openMapTask = NavActionRunnable(this, 16)

    companion object {

        val logTag = StringDecoder.decode(byteArrayOf())

        val mapPackage = StringDecoder.decode(byteArrayOf())

        val mapEnabledKey = StringDecoder.decode(byteArrayOf())

        /** The map style value under which the desktop opens the map by itself (read by the auto-open task). */
        val targetStyle: String
            get() = mapPackage

        val TAG: String
            get() = logTag
    }

    /** Set once the map app has been started from this page; the auto-open does not start it again. */
    var mapOpened = false

    /** The page is shown, so the map may be opened over it. */
    fun canOpenMap(): Boolean = isAdded && !isHidden

    fun isMapOpened(): Boolean = mapOpened

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LogFormatter.inflate(byteArrayOf(), inflater, R.layout.included_cell, container, false)
        val imageView =
            androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imageView) as ImageView?
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.imageView))
        val layout = root as ConstraintLayout
        binding = IncludedCellBinding(layout, imageView, 2)
        return layout
    }

    override fun onDestroyView() {
        TaskScheduler.scheduler.cancel(openMapTask)
        floatDialog?.takeIf { it.isShowing }?.dismiss()
        floatDialog = null
        binding = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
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

    override fun onStart() {
        super.onStart()
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
        updateModeIcon()
    }

    override fun onStop() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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
        if (!isAdded) return
        if (KvStore.getString(StringDecoder.decode(byteArrayOf())) != mapPackage) return
        root.postDelayed(
            TaskRunnable(this, 11, root),
            100L,
        )
    }

    fun openMap(view: View, fromLongClick: Boolean) {
        val targetPackage = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        if (targetPackage.isBlank()) {
            UiUtils.runOnAppThread(getString(R.string.nav_map_not_configured))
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
            UiUtils.runOnAppThread(getString(R.string.nav_map_not_installed))
            return
        }
        ViewUtils.openApp(view, targetPackage)
        mapOpened = true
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

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: EventBusData) {
        when (StringFormatter.format(byteArrayOf(), data)) {
            StringDecoder.decode(byteArrayOf()) -> {
                updateModeIcon()
            }
        }
    }
}
