package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import app.click.TaskDispatcher
import com.priroria.desktop.App
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.ScreenUtils
import java.util.Collections

/**
 * A dialog drawn in a window of its own over other apps (WindowManager, application overlay).
 *
 * The binding made by [bindingFactory] is the content; it sits in a FrameLayout container ([rootView]) that is
 * added to the window manager at a gravity and offset. A modal or full-screen dialog gets a container that
 * covers the screen, the content placed inside it by gravity and margins, and it follows the soft keyboard;
 * otherwise the window is just the size of the content.
 *
 * Subclasses size the content ([getDialogWidth], [getDialogHeight]), fill it ([bindView]) and close it with
 * [dismiss], which by default [hide]s the window. Every dialog on screen is listed in [instances].
 */
abstract class BaseFloatDialog<VB : ViewBinding>(private val bindingFactory: (LayoutInflater) -> VB) {

    /** The content, made on [initView]; null once the dialog is hidden. */
    @JvmField
    var binding: VB? = null

    /** The window's container while the dialog is shown. */
    @JvmField
    var rootView: FrameLayout? = null

    @JvmField
    var isShowing: Boolean = false

    /** The back key closes the dialog. */
    @JvmField
    var cancelable: Boolean = true

    /** A touch outside the content closes the dialog. */
    @JvmField
    var outsideTouchDismiss: Boolean = true

    /** The window covers the screen and takes every touch; the content is placed inside it. */
    @JvmField
    var isModal: Boolean = false

    /** The window covers the whole screen, system bars included. */
    @JvmField
    var fullScreen: Boolean = false

    @JvmField
    var dimBehind: Boolean = false

    @JvmField
    var dimAmount: Float = 0.5f

    /** The window can be moved by dragging it. */
    @JvmField
    var draggable: Boolean = false

    /** The window takes key input (it does anyway when the content holds a text field). */
    @JvmField
    var focusable: Boolean = false

    @JvmField
    var touchable: Boolean = true

    /** The side from which the content slides in when shown (0: none). */
    @JvmField
    var enterGravity: Int = 0

    /** The content fades and grows in when shown. */
    @JvmField
    var animateShow: Boolean = false

    /** Set by a dialog that the caller opens over any app rather than with the desktop (TipDialog2.show). */
    @JvmField
    var isGlobalDialog: Boolean = false

    @JvmField
    var softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    /** Where the dialog was last shown (gravity and offsets as in WindowManager.LayoutParams). */
    @JvmField
    var windowGravity: Int = Gravity.CENTER

    @JvmField
    var offsetX: Int = 0

    @JvmField
    var offsetY: Int = 0

    private var windowParams: WindowManager.LayoutParams? = null
    private var imeListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /** Same as [isShowing]. */
    var shown: Boolean
        get() = isShowing
        set(value) {
            isShowing = value
        }

    /** True while the window is attached. */
    val isAttached: Boolean
        get() = rootView != null

    /** The content's root view group (made if needed). */
    val contentView: ViewGroup
        get() = initView().root as ViewGroup

    // ---------- hooks ----------

    open fun getDialogWidth(): Int = getWidth()

    open fun getDialogHeight(): Int = getLayoutId()

    /** The width hook under the name some dialogs override (TipDialog2). */
    open fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** The height hook under the name some dialogs override (TipDialog2 returns its height here). */
    open fun getLayoutId(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Gravity used by [show] without a position. */
    open fun getGravity(): Int = Gravity.CENTER

    open fun getWindowFlags(): Int {
        var flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        if (!focusable && !hasTextField(binding?.root)) flags = flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        if (!touchable) flags = flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        if (dimBehind) flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        if (useFullScreen()) {
            flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        } else if (!isModal) {
            flags = flags or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        }
        return flags
    }

    /** Last changes to the window's parameters before it is added. */
    open fun applyWindowParams(params: WindowManager.LayoutParams) {}

    open fun useFullScreen(): Boolean = fullScreen

    open fun closeOnOutsideTouch(): Boolean = outsideTouchDismiss

    open fun isCancelable(): Boolean = cancelable

    /** Fills the content once it is made. */
    open fun bindView(binding: VB) {
        bindViewBinding(binding)
    }

    /** The bind hook under the name some dialogs override (TipDialog2). */
    open fun bindViewBinding(binding: VB) {}

    /** Lets go of the content when the window goes. */
    open fun unbindView() {}

    /** Called once the window is on screen. */
    open fun onShown() {}

    open fun onBackPressed() {
        if (isCancelable()) dismiss()
    }

    /** Closes the dialog; subclasses add their own cleanup and call [hide]. */
    open fun dismiss() {
        hide()
    }

    open fun release() {
        dismiss()
    }

    open fun close() {
        release()
    }

    // ---------- showing ----------

    /** Makes the content (once) and binds it. */
    fun initView(): VB {
        binding?.let { return it }
        val inflater = LayoutInflater.from(App.getContext())
        val made = bindingFactory(inflater)
        binding = made
        bindView(made)
        return made
    }

    fun prepare(): VB = initView()

    fun show() {
        show(getGravity(), 0, 0)
    }

    fun showAt(gravity: Int, x: Int, y: Int) {
        show(gravity, x, y)
    }

    fun setPosition(gravity: Int, x: Int, y: Int) {
        show(gravity, x, y)
    }

    /** Shows the dialog at [gravity] moved by [x], [y]; moves it there when already shown. */
    fun show(gravity: Int, x: Int, y: Int) {
        windowGravity = gravity
        offsetX = x
        offsetY = y
        val shownContainer = rootView
        if (shownContainer != null) {
            placeContent(shownContainer)
            return
        }
        val content = initView().root
        (content.parent as? ViewGroup)?.removeView(content)
        val container = DialogContainer(App.getContext())
        val coversScreen = isModal || useFullScreen()
        val contentParams = FrameLayout.LayoutParams(getDialogWidth(), getDialogHeight())
        container.addView(content, contentParams)
        val params = WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE
            format = PixelFormat.TRANSLUCENT
            flags = getWindowFlags()
            dimAmount = this@BaseFloatDialog.dimAmount
            softInputMode = this@BaseFloatDialog.softInputMode
            if (coversScreen) {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                this.gravity = Gravity.TOP or Gravity.START
            } else {
                width = contentParams.width
                height = contentParams.height
            }
        }
        windowParams = params
        rootView = container
        placeContent(container)
        applyWindowParams(params)
        if (coversScreen) {
            content.isClickable = true
            container.setOnClickListener { if (closeOnOutsideTouch()) dismiss() }
            if (params.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0) followKeyboard(container, content, contentParams)
        } else {
            container.setOnTouchListener(WindowTouchListener())
        }
        try {
            windowManager().addView(container, params)
        } catch (e: RuntimeException) {
            // refused (the overlay permission was taken back): the dialog closes, as the services' windows stop
            SettingBackupDefaults.writeLog(javaClass.simpleName, "window refused: $e")
            dismiss()
            return
        }
        isShowing = true
        if (!instances.contains(this)) instances.add(this)
        animateIn(content)
        onShown()
    }

    /** Puts the content where [windowGravity], [offsetX], [offsetY] say. */
    private fun placeContent(container: FrameLayout) {
        val params = windowParams ?: return
        val content = binding?.root ?: return
        if (params.width == ViewGroup.LayoutParams.MATCH_PARENT && params.height == ViewGroup.LayoutParams.MATCH_PARENT &&
            (isModal || useFullScreen())
        ) {
            val lp = content.layoutParams as FrameLayout.LayoutParams
            lp.gravity = windowGravity
            val horizontal = Gravity.getAbsoluteGravity(windowGravity, container.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
            lp.leftMargin = if (horizontal == Gravity.RIGHT) 0 else offsetX
            lp.rightMargin = if (horizontal == Gravity.RIGHT) offsetX else 0
            val vertical = windowGravity and Gravity.VERTICAL_GRAVITY_MASK
            lp.topMargin = if (vertical == Gravity.BOTTOM) 0 else offsetY
            lp.bottomMargin = if (vertical == Gravity.BOTTOM) offsetY else 0
            content.layoutParams = lp
        } else {
            params.gravity = windowGravity
            params.x = offsetX
            params.y = offsetY
            if (container.isAttachedToWindow) windowManager().updateViewLayout(container, params)
        }
    }

    /** Keeps the content above the soft keyboard. */
    private fun followKeyboard(container: FrameLayout, content: View, contentParams: FrameLayout.LayoutParams) {
        val extras = LinkedHashMap<Any?, Any?>()
        val listener = ImeLayoutListener(container, Rect(), this, imeMargin(), contentParams, content, extras)
        container.viewTreeObserver.addOnGlobalLayoutListener(listener)
        imeListener = listener
        ViewCompat.setOnApplyWindowInsetsListener(
            container, FrameInsetsListener(imeMargin(), contentParams, content, this, container, extras)
        )
    }

    private fun imeMargin(): Int = (App.getContext().resources.displayMetrics.density * 16 + 0.5f).toInt()

    private fun animateIn(content: View) {
        if (!animateShow && enterGravity == 0) return
        content.post {
            val gravity = Gravity.getAbsoluteGravity(enterGravity, content.layoutDirection)
            val fromX = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.LEFT -> -content.width.toFloat()
                Gravity.RIGHT -> content.width.toFloat()
                else -> 0f
            }
            val fromY = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> -content.height.toFloat()
                Gravity.BOTTOM -> content.height.toFloat()
                else -> 0f
            }
            content.translationX = fromX
            content.translationY = fromY
            val animator = content.animate().translationX(0f).translationY(0f).setDuration(220L)
            if (animateShow) {
                content.alpha = 0f
                content.scaleX = 0.92f
                content.scaleY = 0.92f
                animator.alpha(1f).scaleX(1f).scaleY(1f)
            }
            animator.start()
        }
    }

    /** [hide] under the name some dialogs call (TipDialog2). */
    fun hideView() = hide()

    /** Takes the window off the screen and lets go of the content. */
    fun hide() {
        val container = rootView
        rootView = null
        isShowing = false
        instances.remove(this)
        if (container != null) {
            imeListener?.let { container.viewTreeObserver.removeOnGlobalLayoutListener(it) }
            imeListener = null
            try {
                windowManager().removeViewImmediate(container)
            } catch (e: Exception) {
                SettingBackupDefaults.writeLog(javaClass.simpleName, "hide failed: $e")
            }
            container.removeAllViews()
        }
        windowParams = null
        if (binding != null) unbindView()
        binding = null
    }

    /** The window's container: hands the back key to [onBackPressed]. */
    private inner class DialogContainer(context: Context) : FrameLayout(context) {
        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) onBackPressed()
                return true
            }
            return super.dispatchKeyEvent(event)
        }
    }

    /** Outside touches close a window that is the size of its content; a draggable one follows the finger. */
    private inner class WindowTouchListener : View.OnTouchListener {
        private var downX = 0f
        private var downY = 0f
        private var startX = 0
        private var startY = 0

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                if (closeOnOutsideTouch()) dismiss()
                return false
            }
            val params = windowParams
            if (!draggable || params == null) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startX = params.x
                    startY = params.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val gravity = Gravity.getAbsoluteGravity(params.gravity, view.layoutDirection)
                    val signX = if (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT) -1 else 1
                    val signY = if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) -1 else 1
                    offsetX = startX + signX * (event.rawX - downX).toInt()
                    offsetY = startY + signY * (event.rawY - downY).toInt()
                    params.x = offsetX
                    params.y = offsetY
                    if (view.isAttachedToWindow) windowManager().updateViewLayout(view, params)
                }
            }
            return true
        }
    }

    companion object {
        private const val KEY_GRAVITY = "gravity"
        private const val KEY_MARGIN = "bottomMargin"
        private const val KEY_HEIGHT = "height"
        private const val KEY_IME = "ime"

        /** The width of a dialog of fields or sliders (wrapped, they would shrink to a few pixels): 0.45 of the screen. */
        @JvmStatic
        fun panelWidth(): Int = (ScreenUtils.getScreenWidth() * 0.45f).toInt()

        /** Every dialog on screen. */
        @JvmField
        val instances: MutableList<BaseFloatDialog<*>> = Collections.synchronizedList(ArrayList())

        /** Set while [closeDialogs] is closing them all. */
        @JvmField
        @Volatile
        var closingAll: Boolean = false

        @JvmStatic
        fun windowManager(): WindowManager =
            App.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager

        /** Shows [dialog] where it was last placed. */
        @JvmStatic
        fun show(dialog: BaseFloatDialog<*>) {
            dialog.show(dialog.windowGravity, dialog.offsetX, dialog.offsetY)
        }

        /** Closes every dialog on the main thread, then runs [onClosed]. */
        @JvmStatic
        fun closeDialogs(onClosed: () -> Any?) {
            synchronized(instances) {
                if (closingAll) return
                closingAll = true
            }
            Handler(Looper.getMainLooper()).post {
                TaskDispatcher(12).run()
                onClosed()
            }
        }

        private fun hasTextField(view: View?): Boolean = when (view) {
            is EditText -> true
            is ViewGroup -> (0 until view.childCount).any { hasTextField(view.getChildAt(it)) }
            else -> false
        }

        /**
         * Moves the content ([anchor], laid out by [lp]) above a soft keyboard [ime] pixels high, [margin] clear
         * of it, or back where it was when the keyboard is gone; then checks the result once laid out.
         */
        @JvmStatic
        fun applyImeLayout(
            margin: Int, lp: FrameLayout.LayoutParams, anchor: View, owner: BaseFloatDialog<*>,
            container: FrameLayout, extras: LinkedHashMap<Any?, Any?>, ime: Int, label: String?, info: String
        ) {
            val baseGravity = extras.getOrPut(KEY_GRAVITY) { lp.gravity } as Int
            val baseMargin = extras.getOrPut(KEY_MARGIN) { lp.bottomMargin } as Int
            extras.getOrPut(KEY_HEIGHT) { lp.height }
            if (extras[KEY_IME] == ime) return
            extras[KEY_IME] = ime
            val targetMargin: Int
            if (ime > 0) {
                lp.gravity = (baseGravity and Gravity.HORIZONTAL_GRAVITY_MASK) or Gravity.BOTTOM
                targetMargin = ime + margin
            } else {
                lp.gravity = baseGravity
                targetMargin = baseMargin
            }
            lp.bottomMargin = targetMargin
            anchor.layoutParams = lp
            val tag = label ?: owner.javaClass.simpleName
            SettingBackupDefaults.writeLog(tag, "ime=$ime targetMargin=$targetMargin $info")
            container.post(AfterLayoutRunnable(container, tag, ime, targetMargin, owner, anchor, baseGravity, lp, extras))
        }

        /** Keyboard height read from the window insets: handed on to [applyImeLayout]. */
        @JvmStatic
        fun applyFrameInsets(
            mode: Int, lp: FrameLayout.LayoutParams, anchor: View, dialog: BaseFloatDialog<*>, frame: FrameLayout,
            states: LinkedHashMap<Any?, Any?>, imeBottom: Int, label: String?, info: String
        ) {
            if (!frame.isAttachedToWindow) return
            applyImeLayout(mode, lp, anchor, dialog, frame, states, imeBottom, label, info)
        }

        /**
         * Once laid out with the keyboard up, shrinks content taller than the room left above it; with the
         * keyboard gone, gives it back its own height and [gravity].
         */
        @JvmStatic
        fun runAfterLayout(
            owner: BaseFloatDialog<*>, container: FrameLayout, anchor: View, gravity: Int,
            lp: FrameLayout.LayoutParams, extras: LinkedHashMap<Any?, Any?>, tag: String, info: String
        ) {
            if (!owner.isShowing) return
            val ownHeight = extras[KEY_HEIGHT] as Int? ?: lp.height
            val ime = extras[KEY_IME] as Int? ?: 0
            val room = container.height - lp.topMargin - lp.bottomMargin
            val newHeight = if (ime > 0 && room > 0 && anchor.height > room) room else ownHeight
            if (ime == 0) lp.gravity = gravity
            if (lp.height != newHeight || ime == 0) {
                lp.height = newHeight
                anchor.layoutParams = lp
            }
            SettingBackupDefaults.writeLog(tag, "height=${lp.height} room=$room $info")
        }
    }
}
