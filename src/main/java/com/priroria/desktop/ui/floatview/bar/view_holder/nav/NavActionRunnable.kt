package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.source.UiActionRunnable as h_2
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.ui.fragment.DesktopMapFragment
import com.priroria.desktop.ui.fragment.FragmentTask2
import com.priroria.desktop.ui.fragment.HomeFragment
import com.priroria.desktop.ui.fragment.HomeFragment2 as ThemeFragment
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.CardRepository
import com.priroria.desktop.utils.DelayedTask
import com.priroria.desktop.utils.DialogDismissAction
import com.priroria.desktop.utils.PanelController
import com.priroria.desktop.utils.ParkSpeaker
import com.priroria.desktop.utils.KvStore as PrefUtils
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.StepRunner
import com.priroria.desktop.utils.ToastManager
import com.priroria.desktop.utils.music.AcViewHolder
import databinding.AcWindBinding
import databinding.AppLaunchBinding
import databinding.BackBinding
import databinding.ItemActionHolder
import databinding.LevelBinding
import databinding.NavLightBinding as LightBinding
import databinding.ModeIconBinding
import databinding.MultitaskingBinding
import binding.NavIconBinding
import databinding.NavItemBinding
import databinding.PanelBinding
import databinding.TrunkBinding
import databinding.WindowBinding
import helpers.loadIcon
import helpers.toValueSet
import app.tasks.StringFormatter
import app.dialog.theme.ThemeRepository

/**
 * Shared Runnable for posted actions; [kind] selects the action performed on [target].
 */
class NavActionRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as AcTemperatureHolder
                (holder.binding as ItemActionHolder?)?.imageView?.loadIcon(holder.resolveValue())
                return
            }
            1 -> {
                val holder = target as AcWindHolder
                holder.binding.imageView.loadIcon(holder.resolveValue())
                return
            }
            2 -> {
                val holder = target as BackHolderOwner
                (holder.binding as BackBinding?)?.imageView?.loadIcon(holder.resolveValue())
                return
            }
            3 -> {
                val holder = target as NavItemAppLaunchViewHolder
                (holder.binding as AppLaunchBinding?)?.imageView?.loadIcon(holder.resolveValue())
                return
            }
            4 -> {
                val holder = target as NavItemRemoteControlViewHolder
                holder.resolveValue()
                return
            }
            5 -> {
                val holder = target as NavLevelHolder
                (holder.binding as LevelBinding?)?.imageView?.loadIcon(holder.resolveValue())
                return
            }
            6 -> {
                val holder = target as NavItemMultitaskingViewHolder
                (holder.binding as MultitaskingBinding?)?.imageView?.loadIcon(holder.resolveValue())
                return
            }
            7 -> {
                val holder = target as ModeIconHolder
                (holder.binding as ModeIconBinding?)?.icon?.loadIcon(holder.resolve())
                return
            }
            8 -> {
                val holder = target as NavIconHolder
                (holder.binding as NavIconBinding?)?.ivHomenavicon?.loadIcon(holder.resolveIcon())
                return
            }
            9 -> {
                val holder = target as NavTrunkHolder
                (holder.binding as TrunkBinding?)?.imageView?.loadIcon(holder.resolveValue())
                return
            }
            10 -> {
                val holder = target as NavWindowHolder
                (holder.binding as WindowBinding?)?.imageView?.loadIcon(holder.resolveValue())
                return
            }
            11 -> {
                val holder = target as NavLightHolder
                (holder.binding as LightBinding?)?.imageView?.loadIcon(holder.fallbackIcon())
                return
            }
            12 -> {
                val holder = target as NavPanelHolder
                (holder.binding as PanelBinding?)?.imageView?.loadIcon(holder.resolveValue())
                return
            }
            13 -> {
                val holder = target as NavItemViewHolder3
                (holder.binding as NavItemBinding?)?.icon?.loadIcon(holder.iconObject)
                return
            }
            14 -> {
                val binding = (target as HomeFragment).binding
                return
            }
            15 -> {
                (target as FragmentTask2).invoke()
                return
            }
            16 -> {
                val fragment = target as DesktopMapFragment
                val rootLayout = fragment.binding?.root as ConstraintLayout?
                if (fragment.canOpenMap() && !fragment.isMapOpened() && rootLayout != null
                    && PrefUtils.getString(StringDecoder.decode(byteArrayOf())) == DesktopMapFragment.targetStyle
                ) {
                    fragment.openMap(rootLayout, false)
                } else {
                    val message = StringDecoder.decode(byteArrayOf())
                    SettingBackupDefaults.writeLog(DesktopMapFragment.TAG, message)
                }
                return
            }
            17 -> {
                val themes = ThemeRepository.getThemes()
                val ids = themes.map { it.id }.toValueSet()
                val available = themes.filter { ids.contains(it.id) }
                val savedId = PrefUtils.getString(StringDecoder.decode(byteArrayOf()))
                val selected = available.firstOrNull { it.id == savedId } ?: available.firstOrNull()
                val fragment = target as ThemeFragment
                val activity = fragment.activity
                activity?.runOnUiThread(h_2(fragment, available, themes, selected, 4))
                return
            }
            18 -> {
                StringDecoder.decode(byteArrayOf())
                val card = target as CardRepository
                if (PrefUtils.getBoolean(StringDecoder.decode(byteArrayOf()))) {
                    StringDecoder.decode(byteArrayOf())
                    val tag: String
                    val style: String?
                    val message: String
                    if (AppConfig.pendingStyle != AppConfig.currentStyle) {
                        tag = StringDecoder.decode(byteArrayOf())
                        style = AppConfig.pendingStyle
                        message = "onResumeStyle return1 "
                    } else if (!AppConfig.styleLocked) {
                        if (PrefUtils.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())) {
                            card.hide()
                            return
                        }
                        val activity = App.currentDesktopActivity()
                        if (activity == null) {
                            card.hide()
                            return
                        }
                        val panel = activity.panelController
                        if (panel == null || !panel.isShowing) {
                            card.hide()
                            return
                        }
                        tag = StringDecoder.decode(byteArrayOf())
                        style = AppConfig.pendingStyle
                        message = "onResumeStyle return3 "
                    } else {
                        tag = StringDecoder.decode(byteArrayOf())
                        style = AppConfig.pendingStyle
                        message = "onResumeStyle return2 "
                    }
                    StringFormatter.logDetail(message, style, tag)
                } else if (PrefUtils.getString(StringDecoder.decode(byteArrayOf())) != StringDecoder.decode(byteArrayOf())) {
                    val activity = App.currentDesktopActivity()
                    if (activity != null) {
                        val panel = activity.panelController
                        if (panel != null && panel.isShowing) {
                            return
                        }
                    }
                    card.getRecyclerView()?.visibility = View.VISIBLE
                    card.visible = true
                } else {
                    card.getRecyclerView()?.visibility = View.VISIBLE
                    card.visible = true
                }
                return
            }
            19 -> {
                (target as PanelController).isAnimating = false
                return
            }
            20 -> {
                val task = target as DelayedTask
                if (task.pending && !task.cancelled) {
                    task.pending = false
                    StringDecoder.decode(byteArrayOf())
                    if (task.pendingAction != null) {
                        StringDecoder.decode(byteArrayOf())
                        task.pendingAction = null
                    }
                }
                return
            }
            21 -> {
                val runner = target as StepRunner
                runner.busy = false
                runner.runNext()
                return
            }
            22 -> {
                val tag = StringDecoder.decode(byteArrayOf())
                val speaker = target as ParkSpeaker
                SettingBackupDefaults.writeLog(tag, "automaticParkingRun&curSpeed=" + speaker.curSpeed)
                if (speaker.curSpeed == 0) {
                    speaker.announce(StringDecoder.decode(byteArrayOf()))
                }
                return
            }
            23 -> {
                (target as ToastManager).dismiss()
                return
            }
            24 -> {
                (target as DialogDismissAction).invoke()
                return
            }
            25 -> {
                val view: View = target as LinearLayout
                view.visibility = View.GONE
                view.translationY = 0.0f
                return
            }
            26 -> {
                val window = target as AcViewHolder
                val binding = window.binding
                if (binding != null) {
                    StringDecoder.decode(byteArrayOf())
                    window.attach(binding.contentLayout as ConstraintLayout)
                }
                return
            }
        }
    }
}
