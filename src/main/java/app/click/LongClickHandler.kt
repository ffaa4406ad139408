package app.click

import android.animation.ValueAnimator
import android.view.View
import app.tasks.StringFormatter
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.ui.float_dialog.ButtonDialogFragment
import com.priroria.desktop.ui.float_dialog.FloatDialog
import com.priroria.desktop.ui.float_dialog.FloatDialogTask
import com.priroria.desktop.ui.float_dialog.FloatWindowController
import com.priroria.desktop.ui.float_dialog.LandscapeFloatDialog
import com.priroria.desktop.ui.float_dialog.LazyValueSupplier
import com.priroria.desktop.ui.float_dialog.PortraitFloatDialog
import com.priroria.desktop.ui.float_dialog.SettingsPage
import com.priroria.desktop.ui.fragment.ClockSlideshowFragment
import com.priroria.desktop.ui.fragment.DesktopMapFragment
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppConfig as AppState
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.TaskScheduler
import databinding.DesktopCardBinding
import databinding.DialogBinding
import databinding.FloatingViewHolder
import org.greenrobot.eventbus.EventBus
import unnamed.UiUtils
import com.priroria.desktop.utils.AppContextHolder

class LongClickHandler(val target: Any, val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        when (kind) {
            0 -> {
                val holder = target as ClickAnimHolder
                AppContextHolder.getInstance().performClickFeedback(v.context)
                if (holder.currentEffect == null) {
                    if (holder.fadeOutAnimator == null) {
                        holder.fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f)
                        val listener = AnimatorUpdateHandler(holder, 2)
                        holder.fadeOutAnimator?.addUpdateListener(listener)
                        holder.fadeOutAnimator?.addListener(holder.ClickAnimListener())
                        holder.fadeOutAnimator?.setDuration(500L)
                        holder.fadeOutAnimator?.start()
                    }
                    EventBus.getDefault().unregister(holder)
                }
                return true
            }

            1 -> {
                val dialog = target as LandscapeFloatDialog
                dialog.onToggleStart()
                val currentWallpaper =
                    if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) StringDecoder
                        .decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
                KvStore.putString(StringDecoder.decode(byteArrayOf()), currentWallpaper)
                EventBus.getDefault()
                    .post(EventBusData(StringDecoder.decode(byteArrayOf()), currentWallpaper))
                dialog.onToggleEnd()
                return true
            }

            2 -> {
                val dialog = target as PortraitFloatDialog
                dialog.onToggleStart()
                val currentWallpaper =
                    if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) StringDecoder
                        .decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
                KvStore.putString(StringDecoder.decode(byteArrayOf()), currentWallpaper)
                EventBus.getDefault()
                    .post(EventBusData(StringDecoder.decode(byteArrayOf()), currentWallpaper))
                dialog.onToggleEnd()
                return true
            }

            3 -> {
                val settingsPage = target as SettingsPage
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    ""
                )
                settingsPage.adapter?.notifyDataSetChanged()
                TaskScheduler.postDelayed(TaskDispatcher(19), 300L)
                UiUtils.showToast(UiUtils.getString(R.string.secret_entry_restored))
                return true
            }

            4 -> {
                val config = AppContextHolder.getInstance()
                val context = v.context
                StringFormatter.applyFeedback(byteArrayOf(), context, config, context)
                val dialog = target as FloatDialog
                dialog.hiddenViewAction?.invoke()
                return true
            }

            5 -> {
                AppContextHolder.getInstance().performClickFeedback(v.context)
                StringDecoder.decode(byteArrayOf())
                val popupDialog = ButtonDialogFragment()
                val holder = target as DesktopCardBinding
                val supplier = LazyValueSupplier(5)
                StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf())
                if (popupDialog.showing) {
                    popupDialog.close()
                } else {
                    if (!EventBus.getDefault().isRegistered(popupDialog)) {
                        EventBus.getDefault().register(popupDialog)
                    }
                    if (popupDialog.attach()) {
                        val dataBinding = popupDialog.binding as databinding.ButtonDialogFragmentBinding?
                        if (dataBinding != null) {
                            val root = dataBinding.root
                            if (root != null) {
                                root.post(FloatDialogTask(popupDialog, supplier))
                            }
                        }
                    }
                }
                return true
            }

            6 -> {
                val mapFragment = target as DesktopMapFragment
                val mapStyle = DesktopMapFragment.mapEnabledKey
                KvStore.putString(StringDecoder.decode(byteArrayOf()), mapStyle)
                EventBus.getDefault()
                    .post(EventBusData(StringDecoder.decode(byteArrayOf()), mapStyle))
                EventBus.getDefault()
                    .post(EventBusData(StringDecoder.decode(byteArrayOf()), mapStyle))
                EventBus.getDefault()
                    .post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
                EventBus.getDefault()
                    .post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
                UiUtils.showToast(mapFragment.getString(2131886361))
                return true
            }

            7 -> {
                val controller = FloatWindowController()
                controller.fromLongClick = true
                controller.show(if (AppState.isUiMode) 3 else 1)
                return true
            }

            8 -> {
                val longClickHandle = (target as ClockSlideshowFragment.ImageSlideAdapter)
                    .itemClickListener
                longClickHandle.invoke()
                return true
            }

            9 -> {
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
                val h = target as FloatingViewHolder
                StringDecoder.decode(byteArrayOf())
                h.hiddenView.setVisibility(View.VISIBLE)
                return true
            }

            else -> {
            }
        }
        // The first commit went on here (kinds above 9, which no caller uses) to hand the target's blur source
        // (app.blur.source.BlurSnapshotSource) its options callback; the holder and options types it names are missing.
        return true
    }
}
