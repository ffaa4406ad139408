package com.priroria.desktop.service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import app.desktop.click.DialogClickListener
import com.priroria.desktop.R
import com.priroria.desktop.utils.CarAccessibilityActions
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.SettingBackupDefaults
import unnamed.UiUtils
import window.SuspensionWindowFactory

/**
 * A floating ball over every app. It is dragged by [DragTouchListener] kind 2 (and, when the setting asks, sticks to
 * the nearer side on release); a tap ([ViewActionClickListener] 1) opens its menu of system keys (back, home, recent
 * apps) in place of the ball. Left alone, the ball fades to half opacity.
 */
class SuspensionBallService : Service() {

    lateinit var windowManager: WindowManager
    lateinit var ballView: ImageView
    lateinit var ballParams: WindowManager.LayoutParams

    @JvmField
    var isDragging = false

    @JvmField
    var touchStartX = 0

    @JvmField
    var touchStartY = 0

    private var menuView: LinearLayout? = null

    /** The menu's window, as its close button ([DialogClickListener] 7) hides it. */
    val menuWindow = object : SuspensionWindowFactory {
        override fun hide() = hideMenu()
    }
    private val handler = Handler(Looper.getMainLooper())
    private val fadeTask = Runnable { animateAlpha(300L, IDLE_ALPHA) }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WindowManager::class.java)
        val size = UiUtils.dpToPx(BALL_DP).toInt()
        ballView = ImageView(this)
        ballView.setImageResource(R.drawable.icon_circular_background)
        ballView.setOnTouchListener(DragTouchListener(this, 2))
        ballView.setOnClickListener(ViewActionClickListener(this, 1))
        ballParams = overlayParams(size, size)
        ballParams.x = KvStore.getInt(KEY_X, ScreenUtils.getScreenWidth() - size)
        ballParams.y = KvStore.getInt(KEY_Y, ScreenUtils.getScreenHeight() / 2)
        try {
            windowManager.addView(ballView, ballParams)
        } catch (e: RuntimeException) {
            SettingBackupDefaults.writeLog(TAG, "floating ball refused: $e")
            stopSelf()
            return
        }
        scheduleAutoHide()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        hideMenu()
        removeWindow(if (::ballView.isInitialized) ballView else null)
        super.onDestroy()
    }

    /** Fades the ball out after a while without touch. */
    fun scheduleAutoHide() {
        handler.removeCallbacks(fadeTask)
        handler.postDelayed(fadeTask, AUTO_HIDE_MS)
    }

    fun animateAlpha(durationMs: Long, alpha: Float) {
        ballView.animate().cancel()
        ballView.animate().alpha(alpha).setDuration(durationMs).start()
    }

    /** Keeps the ball's position; [save] false only forgets it. */
    fun savePosition(save: Boolean) {
        if (save) {
            KvStore.putInt(ballParams.x, KEY_X)
            KvStore.putInt(ballParams.y, KEY_Y)
        } else {
            KvStore.removeKeys(KEY_X, KEY_Y)
        }
    }

    /** Moves the ball to the nearer side of the screen. */
    fun stickToEdge() {
        val width = ScreenUtils.getScreenWidth()
        val size = ballView.width.takeIf { it > 0 } ?: ballParams.width
        ballParams.x = if (ballParams.x + size / 2 < width / 2) 0 else width - size
        savePosition(true)
        windowManager.updateViewLayout(ballView, ballParams)
    }

    /** Opens the menu where the ball stands and hides the ball. */
    fun open() {
        if (menuView != null) return
        val size = UiUtils.dpToPx(BALL_DP).toInt()
        val menu = LinearLayout(this)
        menu.orientation = LinearLayout.HORIZONTAL
        UiUtils.resetBackground(menu)
        menu.addView(menuButton(R.drawable.nav_back_icon, size) { CarAccessibilityActions.performBack(true) })
        menu.addView(menuButton(android.R.drawable.ic_menu_revert, size) { CarAccessibilityActions.performHome(true) })
        menu.addView(menuButton(android.R.drawable.ic_menu_recent_history, size) { CarAccessibilityActions.showRecents() })
        menu.addView(menuButton(R.drawable.ic_auto_zone_close, size, DialogClickListener(menuWindow, 7, this)))
        val params = overlayParams(WindowManager.LayoutParams.WRAP_CONTENT, size)
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        params.x = ballParams.x
        params.y = ballParams.y
        menu.setOnTouchListener { _, event ->
            if (event.action == android.view.MotionEvent.ACTION_OUTSIDE) showBall()
            false
        }
        try {
            windowManager.addView(menu, params)
        } catch (e: RuntimeException) {
            SettingBackupDefaults.writeLog(TAG, "floating ball menu refused: $e")
            return
        }
        menuView = menu
        ballView.visibility = View.GONE
    }

    fun hideMenu() {
        val menu = menuView ?: return
        menuView = null
        removeWindow(menu)
    }

    /** Closes the menu and shows the ball again. */
    fun showBall() {
        hideMenu()
        ballView.visibility = View.VISIBLE
        animateAlpha(200L, 1.0f)
        scheduleAutoHide()
    }

    private fun menuButton(icon: Int, size: Int, action: () -> Unit): ImageView =
        menuButton(icon, size, View.OnClickListener {
            action()
            showBall()
        })

    private fun menuButton(icon: Int, size: Int, listener: View.OnClickListener): ImageView {
        val button = ImageView(this)
        button.setImageResource(icon)
        UiUtils.setImageTintForTheme(button)
        button.layoutParams = LinearLayout.LayoutParams(size, size)
        button.setOnClickListener(listener)
        return button
    }

    private fun overlayParams(width: Int, height: Int): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams(
            width,
            height,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.START or Gravity.TOP
        return params
    }

    private fun removeWindow(view: View?) {
        if (view == null || !view.isAttachedToWindow) return
        try {
            windowManager.removeViewImmediate(view)
        } catch (e: IllegalArgumentException) {
            // already detached from the window manager
        }
    }

    companion object {
        const val TAG = "SuspensionBall"
        private const val BALL_DP = 56
        private const val IDLE_ALPHA = 0.5f
        private const val AUTO_HIDE_MS = 3000L
        private const val KEY_X = "suspension_ball_x"
        private const val KEY_Y = "suspension_ball_y"
    }
}
