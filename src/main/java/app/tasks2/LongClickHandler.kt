package app.tasks2

import android.view.View
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.DesktopAutomationShortcutStore
import com.priroria.desktop.ui.float_dialog.FloatMenuDialog2
import com.priroria.desktop.ui.float_dialog.FloatMenuHost
import com.priroria.desktop.ui.float_dialog.ShortcutDialog
import com.priroria.desktop.ui.float_dialog.ShortcutEditDialog
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardHolder2
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardViewHolder2
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.ShortcutCardViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.MusicNavViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavIconHolder2
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemViewHolder2
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavLongPressIconViewHolder
import com.priroria.desktop.ui.fragment.AccountFragment
import com.priroria.desktop.utils.AccessibilityHelper
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.BroadcastMessage
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.ExtensionSync
import app.click.SyncManager
import app.tasks.StringFormatter
import unnamed.UiUtils
import com.priroria.desktop.ui.fragment.HomeFragment2

class LongClickHandler(val mode: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        when (mode) {
            0 -> {
                // class-init marker of the caller: EnergyWrapper.VIEW_TYPE
                AppContextHolder.getInstance().performFeedback(v.context)
                FloatMenuDialog2().apply { this.mode = 3 }.onShow()
                return true
            }
            1 -> {
                // class-init marker of the caller: EnergyWrapper.VIEW_TYPE
                AppContextHolder.getInstance().performFeedback(v.context)
                FloatMenuDialog2().apply { this.mode = 3 }.onShow()
                return true
            }
            2 -> {
                MusicWidgetView.INITIAL_VALUE
                AppContextHolder.getInstance().performFeedback(v.context)
                FloatMenuDialog2().apply { this.mode = 2 }.onShow()
                return true
            }
            3 -> {
                val config = AppContextHolder.getInstance()
                StringFormatter.applyFeedback(byteArrayOf(), v.context, config, v.context)
                UiUtils.gson
                SyncManager.sync()
                return true
            }
            4 -> {
                val config = AppContextHolder.getInstance()
                StringFormatter.applyFeedback(byteArrayOf(), v.context, config, v.context)
                UiUtils.gson
                SyncManager.sync()
                return true
            }
            5 -> {
                val config = AppContextHolder.getInstance()
                StringFormatter.applyFeedback(byteArrayOf(), v.context, config, v.context)
                UiUtils.gson
                SyncManager.sync()
                return true
            }
            6 -> {
                ShortcutCardViewHolder.VIEW_TYPE
                AppContextHolder.getInstance().performFeedback(v.context)
                ShortcutDialog().onShow()
                return true
            }
            7 -> {
                ShortcutCardViewHolder.VIEW_TYPE
                val config = AppContextHolder.getInstance()
                StringFormatter.applyFeedback(byteArrayOf(), v.context, config, v.context)
                // No saved shortcuts yet: open the editor instead of the list
                if (DesktopAutomationShortcutStore.loadAll().isEmpty()) {
                    ShortcutEditDialog.getInstance().showAnchored()
                } else {
                    ShortcutDialog().onShow()
                }
                return true
            }
            8 -> {
                DesktopCardHolder2.LOG_TAG
                AppContextHolder.getInstance().performFeedback(v.context)
                FloatMenuDialog2().apply { this.mode = 1 }.onShow()
                return true
            }
            9 -> {
                DesktopCardViewHolder2.DEFAULT_MODE
                AppContextHolder.getInstance().performFeedback(v.context)
                FloatMenuDialog2().apply { this.mode = 2 }.onShow()
                return true
            }
            10 -> {
                // class-init marker of the caller: DesktopCardHolder.VIEW_TYPE
                AppContextHolder.getInstance().performFeedback(v.context)
                FloatMenuDialog2().apply { this.mode = 3 }.onShow()
                return true
            }
            11 -> {
                // class-init marker of the caller: DesktopCardHolder.VIEW_TYPE
                AppContextHolder.getInstance().performFeedback(v.context)
                FloatMenuDialog2().apply { this.mode = 3 }.onShow()
                return true
            }
            12 -> {
                NavLongPressIconViewHolder.VIEW_TYPE
                val config = AppContextHolder.getInstance()
                StringFormatter.applyFeedback(byteArrayOf(), v.context, config, v.context)
                ExtensionSync.Companion.getInstance().uploadExtensionDefault()
                return true
            }
            13 -> {
                // class-init marker of the caller: NavIconHolder2.ZERO_INDEX
                val config = AppContextHolder.getInstance()
                StringFormatter.applyFeedback(byteArrayOf(), v.context, config, v.context)
                ExtensionSync.Companion.getInstance().downloadDefault()
                return true
            }
            14 -> {
                NavItemViewHolder2.VIEW_TYPE
                AppContextHolder.getInstance().performFeedback(v.context)
                FloatMenuDialog2().apply { this.mode = 2 }.onShow()
                return true
            }
            15 -> {
                MusicNavViewHolder.DEFAULT_TYPE
                AppContextHolder.getInstance().performFeedback(v.context)
                FloatMenuDialog2().apply { this.mode = 2 }.onShow()
                return true
            }
            16 -> {
                AccountFragment.Companion
                val config = AppContextHolder.getInstance()
                StringFormatter.applyFeedback(byteArrayOf(), v.context, config, v.context)
                val text = StringDecoder.decode(byteArrayOf())
                AccessibilityHelper.componentName
                CoroutineScopeHolder.send(BroadcastMessage(true, text))
                return true
            }
            17 -> {
                HomeFragment2.PAGE_INDEX
                FloatMenuHost().onShow()
                return true
            }
            else -> {
                FloatMenuHost().onShow()
                return true
            }
        }
    }
}
