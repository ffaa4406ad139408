package com.priroria.desktop.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewManager
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.CruiseBinding
import app.click.ActionClickListener
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemClickListener2
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppUpdateState
import com.priroria.desktop.utils.BitmapRecycleTracker
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.MemoryMonitor
import com.priroria.desktop.utils.ReflectionUtils
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.music.MusicTracker
import com.priroria.desktop.utils.user.UserInfoHelper
import com.priroria.desktop.view.CircleImageView
import com.priroria.desktop.view.LoopingWaveView
import com.priroria.desktop.view.MiSansTextView
import org.greenrobot.eventbus.EventBus
import floating.DragTouchListener
import floating.OverlayController
import androidx.viewbinding.ViewBindings
import app.tasks2.LongClickHandler
import unnamed.UiUtils as ResUtils
import unnamed.TapClickListener

class FragmentDelayedTask(val fragment: AccountFragment, val taskId: Int) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                try {
                    val manager = fragment.hostFragmentManager()
                    val transaction = manager.beginTransaction()
                    transaction.replace(R.id.ab_, fragment.createContentFragment())
                    transaction.commitAllowingStateLoss()
                } catch (e: Throwable) {
                    // Failures while swapping the content fragment are ignored.
                }
            }

            1 -> {
                fragment.refreshContent()
            }

            2 -> {
                val musicWindow = fragment.musicFloatWindow
                if (musicWindow != null) {
                    val instance: Context? = CarAccessibilityService.getInstance()
                    val systemService = instance?.getSystemService(StringDecoder.decode(byteArrayOf()))
                        ?: App.appContext().getSystemService(StringDecoder.decode(byteArrayOf()))
                    musicWindow.windowManager = systemService as WindowManager
                    val inflate = LayoutInflater.from(App.appContext()).inflate(R.layout.vx, null, false)
                    musicWindow.rootView = inflate
                    // Id of the child view that is looked up next; reported if it is missing.
                    var missingId = R.id.a_6
                    val constraintLayout = ViewBindings.findChildViewById(inflate, R.id.a_6) as ConstraintLayout?
                    if (constraintLayout != null) {
                        val constraintLayout2 = inflate as ConstraintLayout
                        missingId = R.id.w9
                        val circleImageView = ViewBindings.findChildViewById(inflate, R.id.w9) as CircleImageView?
                        if (circleImageView != null) {
                            missingId = R.id.px
                            val loopingWaveView = ViewBindings.findChildViewById(inflate, R.id.px) as LoopingWaveView?
                            if (loopingWaveView != null) {
                                missingId = R.id.cti
                                val textView = ViewBindings.findChildViewById(inflate, R.id.cti) as MiSansTextView?
                                if (textView != null) {
                                    missingId = R.id.ctj
                                    val textView2 = ViewBindings.findChildViewById(inflate, R.id.ctj) as MiSansTextView?
                                    if (textView2 != null) {
                                        musicWindow.binding = CruiseBinding(constraintLayout2, constraintLayout, circleImageView, loopingWaveView, textView, textView2, 2)

                                        val sdkInt = Build.VERSION.SDK_INT
                                        val windowType = if (sdkInt >= 26) 2038 else 2002
                                        val params = WindowManager.LayoutParams(
                                            ResUtils.dimen(R.dimen.h__).toInt(),
                                            ResUtils.dimen(R.dimen.aa2).toInt(),
                                            windowType, 808, -3
                                        )
                                        params.gravity = 49
                                        if (sdkInt >= 30) {
                                            params.setFitInsetsTypes(0)
                                            params.setFitInsetsSides(0)
                                        }
                                        params.y = ScreenUtils.statusBarHeight() + ResUtils.dimen(R.dimen.aga).toInt()
                                        musicWindow.layoutParams = params

                                        val binding = musicWindow.binding
                                        if (binding != null) {
                                            musicWindow.rootView.visibility = View.GONE
                                            musicWindow.rootView.setOnClickListener(NavItemClickListener2(musicWindow, 14))

                                            val waveView = binding.waveView as LoopingWaveView
                                            waveView.waveSpeed = 1500L

                                            val artistTextView = binding.subtitleView as MiSansTextView
                                            artistTextView.setSingleLine(true)
                                            artistTextView.ellipsize = TextUtils.TruncateAt.END

                                            musicWindow.updateTitleMarquee()

                                            val localTitle = musicWindow.title
                                            val songTextView: TextView = binding.titleView as MiSansTextView
                                            if (localTitle == null) {
                                                songTextView.text = MusicTracker.instance.title.toString()
                                            } else {
                                                songTextView.text = localTitle
                                            }

                                            val localArtist = musicWindow.artist
                                            if (localArtist == null) {
                                                artistTextView.text = MusicTracker.instance.author.toString()
                                                artistTextView.visibility = if (!TextUtils.isEmpty(MusicTracker.instance.author)) View.VISIBLE else View.GONE
                                            } else {
                                                artistTextView.text = localArtist
                                                artistTextView.visibility = if (!TextUtils.isEmpty(musicWindow.artist)) View.VISIBLE else View.GONE
                                            }

                                            val bitmap: Bitmap? = musicWindow.cover
                                            if (bitmap != null) {
                                                val imageView = binding.coverView as CircleImageView
                                                if (BitmapRecycleTracker.canDisplay(bitmap, StringDecoder.decode(byteArrayOf()), imageView)) {
                                                    imageView.setImageBitmap(musicWindow.cover)
                                                }
                                                musicWindow.applyCover(musicWindow.cover!!)
                                            }
                                        }

                                        val windowManager2: ViewManager = musicWindow.windowManager
                                        windowManager2.addView(musicWindow.rootView, musicWindow.layoutParams)
                                        return
                                    }
                                }
                            }
                        }
                    }
                    val resourceName = inflate.resources.getResourceName(missingId)
                    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
                }
            }

            3 -> {
                val binding = fragment.binding
                if (binding != null) {
                    if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) && AppConfig.status != 0) {
                        AppUpdateState.record(StringDecoder.decode(byteArrayOf()))
                    }
                    val constraintLayoutParams = binding.topBar.layoutParams as ConstraintLayout.LayoutParams
                    val statusBarHeight: Int
                    val dimension: Float
                    if (UserInfoHelper.check(ReflectionUtils.getProperty(StringDecoder.decode(byteArrayOf())))) {
                        statusBarHeight = ScreenUtils.statusBarHeight()
                        dimension = ResUtils.dimen(2131165659)
                    } else {
                        statusBarHeight = ScreenUtils.statusBarHeight()
                        dimension = ResUtils.dimen(2131165345)
                    }
                    constraintLayoutParams.topMargin = statusBarHeight + dimension.toInt()
                    fragment.overlayController = OverlayController()
                    binding.indicator.visibility = if (KvStore.getBoolean(AccountFragment.VISIBLE_PREF_KEY, true)) View.VISIBLE else View.GONE

                    val overlayController = fragment.overlayController
                    if (overlayController != null) {
                        val currentBinding = fragment.binding
                        val callback = ViewToggleAction(binding, 0)
                        EventBus.getDefault().register(overlayController)
                        overlayController.binding = currentBinding
                        overlayController.callback = callback
                        overlayController.updateLabels()
                        overlayController.applyShadows()
                        overlayController.applyTextColors()
                        MemoryMonitor.instance.pending = false
                        overlayController.restorePosition()
                        val startX = kotlin.jvm.internal.Ref.FloatRef()
                        val startY = kotlin.jvm.internal.Ref.FloatRef()
                        val touchX = kotlin.jvm.internal.Ref.FloatRef()
                        val touchY = kotlin.jvm.internal.Ref.FloatRef()
                        val dragState = kotlin.jvm.internal.Ref.BooleanRef()
                        val isDragging = kotlin.jvm.internal.Ref.BooleanRef()
                        val topBound = ScreenUtils.statusBarHeight()
                        val bottomInset = ScreenUtils.navigationBarHeight() + ResUtils.dimen(2131165656).toInt() +
                            ResUtils.dimen(2131165457).toInt()
                        val screenWidth = ScreenUtils.screenWidth()
                        val screenHeight = ScreenUtils.screenHeight()
                        val touchSlop = ViewConfiguration.get(App.appContext()).scaledTouchSlop
                        val dragBinding = overlayController.binding
                        if (dragBinding != null) {
                            dragBinding.floatingButton.setOnTouchListener(
                                DragTouchListener(
                                    startX,
                                    startY,
                                    touchX,
                                    touchY,
                                    isDragging,
                                    overlayController,
                                    dragState,
                                    touchSlop,
                                    screenWidth,
                                    topBound,
                                    screenHeight,
                                    bottomInset
                                )
                            )
                        }
                    }

                    val longClickListener = LongClickHandler(16)
                    val avatarView = binding.avatarView
                    avatarView.setOnLongClickListener(longClickListener)
                    val fragmentAction = ViewToggleAction(binding, fragment)
                    val secondaryAction = ViewToggleAction(binding, 2)
                    val lastClick = kotlin.jvm.internal.Ref.LongRef()
                    val handler = Handler(Looper.getMainLooper())
                    val clickPending = kotlin.jvm.internal.Ref.BooleanRef()
                    avatarView.setOnClickListener(TapClickListener(lastClick, clickPending, handler, secondaryAction, fragmentAction, 0))
                    val actionClickListener = ActionClickListener(25)
                    binding.actionButton.setOnClickListener(actionClickListener)
                    val relatedViews = arrayOf<View?>(binding.infoIcon, binding.blurPanel, binding.infoText)
                    val buttonClickListener = ButtonClickListener2(binding)
                    for (i in 0 until 3) {
                        val view = relatedViews[i]
                        view?.setOnClickListener(buttonClickListener)
                    }
                }

                fragment.binding?.root?.postDelayed(FragmentDelayedTask(fragment, 4), 0L)

                fragment.binding?.root?.postDelayed(
                    FragmentDelayedTask(fragment, 0),
                    if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) 4000L else 2000L
                )

                val binding3 = fragment.binding
                if (binding3 != null) {
                    binding3.topBar.visibility = if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) View.VISIBLE else View.GONE
                    val enabled = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                    val floatingButton = binding3.floatingButton
                    if (enabled) {
                        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                            floatingButton.visibility = View.VISIBLE
                        } else {
                            floatingButton.visibility = if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) View.VISIBLE else View.GONE
                        }
                    } else {
                        floatingButton.visibility = View.GONE
                    }
                    if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                        fragment.isExpanded = false
                    } else {
                        fragment.isExpanded = true
                    }
                }
                fragment.updateState()
            }

            else -> fragment.applyLayout()
        }
    }
}
