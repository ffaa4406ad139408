package com.priroria.desktop.ui.float_dialog

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.ui.fragment.DesktopPanelFragment
import com.priroria.desktop.ui.fragment.HideViewsRunnable
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.ViewUtils
import com.priroria.desktop.utils.music.MusicPanelController
import app.tasks.StringFormatter
import databinding.FragmentMainBinding
import eightbitlab.com.blurview.BlurView
import kotlin.math.roundToInt
import unnamed.UiUtils

class FloatTouchListener(val state: Any, val mode: Int, val target: Any) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (mode) {
        0 -> {
            // Swiping up at the end of the list shows a hint, at most once every 1.5 s
            val startY = state as kotlin.jvm.internal.Ref.FloatRef
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startY.element = event.y
                }

                MotionEvent.ACTION_UP -> {
                    if (startY.element - event.y >= com.priroria.desktop.utils.ScreenUtils.getDimenPx(com.priroria.desktop.R.dimen.dp32).toFloat()) {
                        val dialog = target as DialogPage
                        if (!dialog.isLoading && !dialog.isFinished && (dialog.adapter?.itemCount ?: 0) > 0 && !v.canScrollVertically(1)) {
                            val now = android.os.SystemClock.elapsedRealtime()
                            if (now - dialog.lastShownAt >= 1500L) {
                                dialog.lastShownAt = now
                                UiUtils.runOnAppThread(
                                    com.priroria.desktop.App.context.getString(com.priroria.desktop.R.string.desktop_bottom_reload)
                                )
                            }

                        }
                    }
                }
            }
            false
        }
        1 -> {
            // Dragging the handle resizes the panel, a tap toggles it
            val panelBinding = state as FragmentMainBinding
            val panelWidth = panelBinding.panel.width.toFloat()
            val touchSlop = android.view.ViewConfiguration.get(v.context).scaledTouchSlop
            val touchedView = panelBinding.handle
            val fragment = target as DesktopPanelFragment
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    fragment.startOffset = event.rawX
                    fragment.endOffset = event.rawY
                    fragment.isAnimatingFlag = false
                    fragment.isRefreshPending = false
                    fragment.isLandscapeSwapped = if (fragment.resources.configuration.orientation == 1) true else false
                    val layoutParams = touchedView.layoutParams as ConstraintLayout.LayoutParams
                    if (fragment.isLandscapeSwapped) {
                        if (fragment.useTransitionAnimation) {
                            fragment.dragOffset = layoutParams.matchConstraintPercentHeight
                        } else {
                            fragment.dragOffset = layoutParams.matchConstraintPercentWidth
                        }
                    } else {
                        fragment.dragOffset = layoutParams.matchConstraintPercentWidth
                    }
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.rawX - fragment.startOffset
                    val deltaY = event.rawY - fragment.endOffset
                    if (!fragment.isAnimatingFlag) {
                        if (kotlin.math.abs(deltaX) > touchSlop.toFloat() || kotlin.math.abs(deltaY) > touchSlop.toFloat()) {
                            fragment.isAnimatingFlag = true
                            if (!fragment.isRefreshPending) {
                                fragment.isRefreshPending = true
                                val helper = fragment.touchHelper
                                if (helper != null) {
                                    SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                                    helper.binding.anchor.removeCallbacks(helper.fragment.slideRunnable)
                                    helper.fragment.animateAlpha(200L, 1.0f)
                                    StringDecoder.decode(byteArrayOf())
                                    helper.binding.tipView.visibility = View.VISIBLE
                                    StringDecoder.decode(byteArrayOf())
                                    helper.binding.footer.visibility = View.VISIBLE
                                }

                            }
                        }
                    }
                    if (fragment.isAnimatingFlag) {
                        val progress = if (fragment.isExpanded) -1f else 1f
                        val weightDelta = if (fragment.isLandscapeSwapped && fragment.useTransitionAnimation) {
                            deltaY / panelBinding.panel.height
                        } else {
                            deltaX / panelWidth
                        }
                        val baseOffset = fragment.dragOffset
                        val triggerPosition = baseOffset + (weightDelta * progress)
                        val newWeight = triggerPosition.coerceIn(0.2f, 0.8f)
                        fragment.pendingValue = newWeight
                        if (fragment.isPaused) {
                            return true
                        }
                        val layoutHelper = fragment.fragmentBinding
                        if (layoutHelper != null) {
                            val content: View? = layoutHelper.panel
                            if (content == null) {
                                return true
                            }
                            fragment.isPaused = true
                            content.postOnAnimation(fragment.toggleRunnable)
                            return true
                        }

                    }
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (fragment.isAnimatingFlag) {
                        if (fragment.isPaused) {
                            val fragmentLayout = fragment.fragmentBinding
                            if (fragmentLayout != null) {
                                val panelView: View? = fragmentLayout.panel
                                if (panelView != null) {
                                    panelView.removeCallbacks(fragment.toggleRunnable)
                                }
                            }

                            fragment.isPaused = false
                        }
                        val savedWeight = fragment.pendingValue
                        if (savedWeight != null) {
                            fragment.setPanelWeight(savedWeight.toFloat())
                        }
                        fragment.pendingValue = null
                        val param = touchedView.layoutParams
                        val layoutParams = param as ConstraintLayout.LayoutParams
                        val helper = fragment.touchHelper
                        if (helper != null) {
                            helper.binding.anchor.removeCallbacks(helper.fragment.slideRunnable)
                            helper.binding.anchor.postDelayed(helper.fragment.slideRunnable, 1500L)
                            val helperLayout = helper.fragment
                            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                            helperLayout.leftLoader?.refreshDisplay()
                            helperLayout.rightLoader?.refreshDisplay()
                            helper.binding.tipView.postDelayed(HideViewsRunnable(helper.binding, 1), 700L)
                            val helperParam = helper.binding.handle.layoutParams
                            val helperLayoutParams = helperParam as ConstraintLayout.LayoutParams
                            if (helperLayout.isPortrait()) {
                                if (helperLayout.useTransitionAnimation) {
                                    KvStore.putString(StringDecoder.decode(byteArrayOf()), (helperLayoutParams.matchConstraintPercentHeight * 100).roundToInt().toString())
                                } else {
                                    KvStore.putString(StringDecoder.decode(byteArrayOf()), (helperLayoutParams.matchConstraintPercentWidth * 100).roundToInt().toString())
                                }

                            } else {
                                KvStore.putString(StringDecoder.decode(byteArrayOf()), (helperLayoutParams.matchConstraintPercentWidth * 100).roundToInt().toString())
                            }
                        }

                    } else {
                        val anchorView = panelBinding.anchor
                        anchorView.removeCallbacks(fragment.slideRunnable)
                        fragment.animateAlpha(200L, 1.0f)
                        anchorView.postDelayed(fragment.slideRunnable, 1500L)
                        fragment.toggleExpanded()
                        val stateStr = if (fragment.isExpanded) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
                        KvStore.putString(StringDecoder.decode(byteArrayOf()), stateStr)
                    }
                    true
                }

                else -> false
            }
        }
        else -> {
            // Drags the floating panel inside the screen and stores its position; a tap applies the stored setting
            if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                val anchorParam = v.layoutParams
                val margin: ViewGroup.MarginLayoutParams = anchorParam as ConstraintLayout.LayoutParams
                val panelController = state as MusicPanelController
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        panelController.pendingOffset = event.rawX
                        panelController.pendingScale = event.rawY
                        panelController.pendingWidth = event.rawX
                        panelController.pendingHeight = event.rawY
                        true
                    }

                    MotionEvent.ACTION_UP -> {
                        val startStartX = margin.marginStart
                        val startStartY = margin.topMargin
                        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "save=" + startStartX + "," + startStartY)
                        if (StringFormatter.getConfiguration(App.Companion).orientation == 1) {
                            KvStore.putString(StringDecoder.decode(byteArrayOf()), startStartX.toString() + "," + startStartY)
                        } else {
                            KvStore.putString(StringDecoder.decode(byteArrayOf()), startStartX.toString() + "," + startStartY)
                        }

                        if (kotlin.math.abs(event.rawX - panelController.pendingWidth) < panelController.defaultBlurRadius && kotlin.math.abs(event.rawY - panelController.pendingHeight) < panelController.defaultBlurRadius) {
                            val savedPosition = KvStore.getString(StringDecoder.decode(byteArrayOf()))
                            val currentWindow = target as BlurView
                            ViewUtils.applyBlurText(currentWindow, savedPosition)
                        }

                        true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dragDeltaX = (event.rawX - panelController.pendingOffset).toInt()
                        val dragDeltaY = (event.rawY - panelController.pendingScale).toInt()
                        val panelDragRaw2 = margin.marginStart + dragDeltaX
                        val panelDragStartStart = margin.topMargin + dragDeltaY
                        val panelDragExpandedWidth = ScreenUtils.getOrientedScreenWidth()
                        val panelDragRawX = kotlin.math.max(0, panelDragExpandedWidth - v.width)
                        val clampedStart = panelDragRaw2.coerceIn(0, panelDragRawX)
                        val bOffset = kotlin.math.max(0, ScreenUtils.getScreenHeight() - v.height)
                        val clampedTop = panelDragStartStart.coerceIn(0, bOffset)
                        margin.marginStart = clampedStart
                        margin.topMargin = clampedTop
                        v.layoutParams = margin
                        panelController.pendingOffset = event.rawX
                        panelController.pendingScale = event.rawY
                        true
                    }

                    else -> {
                        false
                    }
                }

            } else {
                false
            }
        }
        }
    }

}
