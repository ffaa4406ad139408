package com.priroria.desktop.service

import android.app.Service
import android.view.MotionEvent
import android.view.View
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ViewUtils
import kotlin.math.abs

class DragTouchListener(private val service: Service, private val kind: Int) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    return false
                }

                val dfl = service as DesktopFloatingLyricsService
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        dfl.dragStartX = event.rawX.toInt()
                        dfl.dragStartY = event.rawY.toInt()
                        dfl.downRawX = event.rawX
                        dfl.downRawY = event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = event.rawX.toInt() - dfl.dragStartX
                        val deltaY = event.rawY.toInt() - dfl.dragStartY

                        if (abs(deltaX) > 5 || abs(deltaY) > 5) {
                            val params = dfl.layoutParams
                            params.x += deltaX
                            params.y += deltaY
                            dfl.updateLayout()
                            dfl.windowManager.updateViewLayout(dfl.overlayView, dfl.layoutParams)
                            dfl.dragStartX = event.rawX.toInt()
                            dfl.dragStartY = event.rawY.toInt()
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        // A release close to the press point counts as a tap.
                        if (abs(event.rawX - dfl.downRawX) < dfl.touchSlop && abs(
                                event.rawY - dfl.downRawY
                            ) < dfl.touchSlop
                        ) {
                            ViewUtils.handleTap(dfl.overlayView, KvStore.getString(StringDecoder.decode(byteArrayOf())))
                        }
                    }
                }
                return true
            }

            1 -> {
                val keepAliveService = service as KeepAliveBaseService
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        keepAliveService.touchStartX = event.rawX.toInt()
                        keepAliveService.touchStartY = event.rawY.toInt()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = event.rawX.toInt() - keepAliveService.touchStartX
                        val deltaY = event.rawY.toInt() - keepAliveService.touchStartY

                        if (abs(deltaX) > 5 || abs(deltaY) > 5) {
                            keepAliveService.layoutParams?.let {
                                it.x += deltaX
                                it.y += deltaY
                            }
                            keepAliveService.savePosition(true)
                            keepAliveService.windowManager?.updateViewLayout(
                                keepAliveService.keepAliveView,
                                keepAliveService.layoutParams!!
                            )
                            keepAliveService.touchStartX = event.rawX.toInt()
                            keepAliveService.touchStartY = event.rawY.toInt()
                        }
                    }
                }
                return true
            }

            else -> {
                val ballService = service as SuspensionBallService
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        ballService.scheduleAutoHide()
                        ballService.animateAlpha(200L, 1.0f)
                        ballService.isDragging = false
                        ballService.touchStartX = event.rawX.toInt()
                        ballService.touchStartY = event.rawY.toInt()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        ballService.scheduleAutoHide()
                        ballService.animateAlpha(200L, 1.0f)
                        val dx = event.rawX.toInt() - ballService.touchStartX
                        val dy = event.rawY.toInt() - ballService.touchStartY
                        if (abs(dx) > 5 || abs(dy) > 5) {
                            ballService.isDragging = true
                            ballService.ballParams.x += dx
                            ballService.ballParams.y += dy
                            ballService.savePosition(true)
                            ballService.windowManager.updateViewLayout(
                                ballService.ballView,
                                ballService.ballParams
                            )
                            ballService.touchStartX = event.rawX.toInt()
                            ballService.touchStartY = event.rawY.toInt()
                            ballService.hideMenu()
                        }
                    }

                    MotionEvent.ACTION_UP -> if (ballService.isDragging && KvStore.isEnabled(
                            StringDecoder.decode(byteArrayOf())
                        )
                    ) {
                        ballService.stickToEdge()
                    }
                }
                return ballService.isDragging
            }
        }
    }
}
