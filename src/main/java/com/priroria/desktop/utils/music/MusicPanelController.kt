package com.priroria.desktop.utils.music

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewStub
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.ActionLongClickListener
import com.priroria.desktop.ui.activity.ActivityTask
import com.priroria.desktop.ui.float_dialog.FloatTouchListener
import app.media.control.MediaControlManager
import com.priroria.desktop.utils.AppConfig as AppState
import com.priroria.desktop.utils.BitmapRecycleTracker
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.ScreenUtils

import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView

import app.tasks.StringFormatter
import app.click.LongClickHandler
import unnamed.UiUtils
import com.priroria.desktop.utils.ViewUtils
import databinding.FloatingViewHolder
import gesture.LyricsUpdateTask
import databinding.ActivityMainBinding as MusicPanelStub

class MusicPanelController {
    var lrcController: LrcScrollController? = null
    var viewStubHolder: MusicPanelStub? = null
    var rotateAnimator: ObjectAnimator? = null
    var pendingOffset = 0f
    var pendingScale = 0f
    var pendingWidth = 0f
    var pendingHeight = 0f
    var playerViews: FloatingViewHolder? = null
    var blurTarget: BlurTarget? = null
    var musicBitmap: Bitmap? = null

    init {
        ActivityTask(null, 1)
    }

    val firstTipRunnable = DelayedRunnable(this, 0)
    val secondTipRunnable = DelayedRunnable(this, 1)
    val thirdTipRunnable = DelayedRunnable(this, 2)
    val hideControlsRunnable = DelayedRunnable(this, 3)
    val defaultBlurRadius = 10

    companion object {
        @JvmStatic
        fun animateAlpha(view: View?, alpha: Float, duration: Long) {
            if (view == null) {
                return
            }
            view.animate().cancel()
            view.animate().alpha(alpha).setDuration(duration).start()
        }

        // Fades the view in and reschedules the given runnable
        @JvmStatic
        fun showAndPostDelayed(view: View, runnable: Runnable, delay: Long) {
            view.removeCallbacks(runnable)
            animateAlpha(view, 1.0f, 200L)
            view.postDelayed(runnable, delay)
        }

        /** The name the long-press handler calls [showAndPostDelayed] by. */
        @JvmStatic
        fun restartDelayed(view: View, runnable: Runnable, delay: Long) = showAndPostDelayed(view, runnable, delay)
    }

    fun setupPanel() {
        val binding = viewStubHolder ?: return
        if (playerViews == null) {
            SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            playerViews = FloatingViewHolder.bind((binding.panelStub as ViewStub).inflate())
        }
        val views = playerViews ?: return

        views.blurView.visibility =
            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) View.VISIBLE else View.GONE

        views.coverImage.apply {
            visibility = if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) View.VISIBLE else View.GONE
            // The cover opens the app that plays.
            setOnClickListener { cover ->
                val playerPackage = MediaControlManager.getLastPackage()
                if (playerPackage.isEmpty()) {
                    UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887253))
                } else {
                    ViewUtils.launchApp(cover, playerPackage)
                }
            }
        }

        views.titleText.setOnLongClickListener(
            LongClickHandler(views, 9)
        )

        applyLayoutSize()
        setupControls()
        setupTouchListener()

        applyBlur(
            blurView = views.blurView,
            isDarkMode = AppState.carInfo.isUiMode(),
            blurRadius = if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) AppState.carInfo?.getBlurModeValue() ?: defaultBlurRadius.toFloat() else -1.0f
        )
    }

    fun showPanel() {
        applyLayoutSize()
        viewStubHolder?.also { binding ->
            if (playerViews == null) {
                SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                playerViews = FloatingViewHolder.bind((binding.panelStub as ViewStub).inflate())
            }
            applyColors()
            playerViews?.let { views ->
                applyBlur(
                    blurView = views.blurView,
                    isDarkMode = AppState.carInfo.isUiMode(),
                    blurRadius = if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) AppState.carInfo?.getBlurModeValue() ?: defaultBlurRadius.toFloat() else -1.0f
                )
            }
        }
    }

    fun hideBlurView() {
        viewStubHolder?.also { binding ->
            if (playerViews == null) {
                SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                playerViews = FloatingViewHolder.bind((binding.panelStub as ViewStub).inflate())
            }
        }
        playerViews?.let { views ->
            views.blurView.visibility = View.GONE
        }
    }

    fun clearLyrics() {
        viewStubHolder?.also { binding ->
            if (playerViews == null) {
                SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                playerViews = FloatingViewHolder.bind((binding.panelStub as ViewStub).inflate())
            }
        }
        playerViews?.let { views ->
            views.lrcView.loadLrc("")
        }
    }

    fun showPanelWithBlur() {
        viewStubHolder?.also { binding ->
            if (playerViews == null) {
                SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                playerViews = FloatingViewHolder.bind((binding.panelStub as ViewStub).inflate())
            }
        }
        playerViews?.let { views ->
            views.blurView.visibility = View.VISIBLE
            setupControls()
            setupTouchListener()
            applyBlur(
                blurView = views.blurView,
                isDarkMode = AppState.carInfo.isUiMode(),
                blurRadius = if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) AppState.carInfo?.getBlurModeValue() ?: defaultBlurRadius.toFloat() else -1.0f
            )
        }
    }

    fun applyLayoutSize() {
        viewStubHolder?.also { binding ->
            if (playerViews == null) {
                SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                playerViews = FloatingViewHolder.bind((binding.panelStub as ViewStub).inflate())
            }
        }
        val views = playerViews ?: return

        applyColors()
        applyLrcStyle()

        val isPortrait = StringFormatter.configuration(App.companion).orientation == Configuration.ORIENTATION_PORTRAIT
        val sizeStr = KvStore.getString(
            if (isPortrait) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
        )

        // Stored size holds width and height joined by a separator
        val (w, h) = Regex(StringDecoder.decode(byteArrayOf()))
            .split(sizeStr)
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()

        views.blurView.layoutParams = (views.blurView.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = w.toInt()
            height = h.toInt()
        }
    }

    fun applyColors() {
        viewStubHolder?.also { binding ->
            if (playerViews == null) {
                SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                playerViews = FloatingViewHolder.bind((binding.panelStub as ViewStub).inflate())
            }
        }
        val views = playerViews ?: return

        UiUtils.applyClickEffect(views.offsetMinusButton)
        UiUtils.applyClickEffect(views.offsetPlusButton)
        UiUtils.applyTextEffect(views.offsetText)

        val isDarkMode = AppState.carInfo.isUiMode()

        (if (isDarkMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())).apply {
            views.titleText.setTextColor(safeParseColor(this, StringDecoder.decode(byteArrayOf())))
        }

        KvStore.getString(if (isDarkMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())).apply {
            views.lrcView.setCurrentColor(safeParseColor(this, StringDecoder.decode(byteArrayOf())))
        }

        KvStore.getString(if (isDarkMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())).apply {
            views.lrcView.setNormalColor(safeParseColor(this, StringDecoder.decode(byteArrayOf())))
        }

        applyLrcStyle()
    }

    fun applyLrcStyle() {
        playerViews?.apply {
            val texts = lrcView
            texts.setNormalTextSize(
                StringFormatter.decodeFloat(
                    byteArrayOf()
                ) * texts.resources.displayMetrics.scaledDensity
            )
            texts.setCurrentTextSize(
                StringFormatter.decodeFloat(
                    byteArrayOf()
                ) * texts.resources.displayMetrics.scaledDensity
            )
            texts.setDividerHeight(
                StringFormatter.decodeFloat(
                    byteArrayOf()
                ) * texts.resources.displayMetrics.density
            )
            texts.setStrokeWidth(
                StringFormatter.decodeFloat(
                    byteArrayOf()
                ) * texts.resources.displayMetrics.density
            )

            val strokeKey = if (AppState.carInfo.isUiMode())
                StringDecoder.decode(byteArrayOf())
            else StringDecoder.decode(byteArrayOf())

            texts.setStrokeColor(
                safeParseColor(
                    KvStore.getString(strokeKey),
                    StringDecoder.decode(byteArrayOf())
                )
            )
            texts.invalidate()
        }
    }

    fun applyLrcColors(isCurrent: Boolean) {
        viewStubHolder?.also { binding ->
            if (playerViews == null) {
                SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                playerViews = FloatingViewHolder.bind((binding.panelStub as ViewStub).inflate())
            }
        }
        playerViews?.let { views ->
            val texts = views.lrcView
            val (currentKey, normalKey) = if (isCurrent)
                StringDecoder.decode(byteArrayOf()) to StringDecoder.decode(byteArrayOf())
            else StringDecoder.decode(byteArrayOf()) to StringDecoder.decode(byteArrayOf())

            texts.setCurrentColor(
                safeParseColor(
                    KvStore.getString(currentKey), StringDecoder.decode(byteArrayOf())
                )
            )
            texts.setNormalColor(
                safeParseColor(
                    KvStore.getString(normalKey), StringDecoder.decode(byteArrayOf())
                )
            )
        }
    }

    private fun safeParseColor(colorStr: String, default: String): Int {
        return try {
            Color.parseColor(colorStr)
        } catch (e: Exception) {
            SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "color=$colorStr Exception =$e ")
            Color.parseColor(default)
        }
    }

    fun applyBlur(blurView: BlurView, isDarkMode: Boolean, blurRadius: Float) {
        if (blurRadius == -1f) {
            blurView.setBackgroundColor(
                safeParseColor(
                    StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())
                )
            )
            blurView.setBlurEnabled(false)
            return
        }

        if (isDarkMode) {
            blurView.setBackgroundColor(
                safeParseColor(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            )
        }
        else {
            blurView.setBackgroundColor(
                safeParseColor(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            )
        }
        blurView.setBlurEnabled(true)
        SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "setBlurRadius-BaseMainActivity${blurRadius}")

        blurTarget = blurTarget ?: App.companion.activity()?.findViewById<BlurTarget>(R.id.blurTarget)

        blurTarget?.let { target ->
            UiUtils.setupBlur(blurView, target)
            blurView.clipToOutline = true
            blurView.outlineProvider = RoundOutlineProvider()
            UiUtils.refreshBlur(blurView)
            // radii outside (0, 25] fall back to the default
            blurView.post {
                UiUtils.setupBlur(blurView, target)
                    .setBlurRadius(if (blurRadius <= 0f || blurRadius > 25f) defaultBlurRadius.toFloat() else blurRadius)
            }
        }
    }

    fun updateMusicInfo(info: MusicTracker.MusicUpdateData) {
        if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) return

        viewStubHolder?.also { binding ->
            if (playerViews == null) {
                SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                playerViews = FloatingViewHolder.bind((binding.panelStub as ViewStub).inflate())
            }
        }
        playerViews?.let { views ->
            if (lrcController == null) {
                lrcController = LrcScrollController(
                    views.lrcView
                ) { snapshot ->
                    LyricsUpdateTask(views.lrcView, (snapshot as MusicTracker.ProgressSnapshot).lyricsPositionMs, 0).run()
                }
            }

            when (info.type) {
                0 -> {
                    views.titleText.text = info.musicTitle
                }

                4 -> {
                    if (info.isNewMusic && !info.isLyricsLine) {
                        views.titleText.text = info.musicTitle
                    }
                }

                6 -> {
                    views.lrcView.loadLrc(info.lyricsString)
                    views.lrcView.setLabel(info.lyricsLabel)
                }

                7 -> {
                    setProgressText(info.lyricsProgressOffset)
                }

                2 -> {
                    musicBitmap = info.musicBitmap
                    musicBitmap?.let { bitmap ->
                        if (BitmapRecycleTracker.recordBitmapForView(
                                bitmap,
                                StringDecoder.decode(byteArrayOf()),
                                views.coverImage
                            )
                        ) {
                            views.coverImage.setImageBitmap(bitmap)
                        }
                    }
                }

                1 -> {
                    if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                        rotateAnimator?.cancel()
                        rotateAnimator = null
                        return
                    }

                    if (!info.musicState) {
                        rotateAnimator?.cancel()
                        rotateAnimator = null
                        return
                    }

                    if (rotateAnimator?.isRunning != true) {
                        rotateAnimator = ObjectAnimator.ofFloat(
                            views.coverImage, View.ROTATION, 0f, 360f
                        ).apply {
                            duration = 20000
                            repeatCount = ObjectAnimator.INFINITE
                            interpolator = LinearInterpolator()
                            start()
                        }
                    }
                }
            }
        }
    }

    fun setProgressText(millis: Long) {
        playerViews?.offsetText?.text = String.format(
            StringDecoder.decode(byteArrayOf()), millis / 1000.0f
        )
    }

    fun setupControls() {
        viewStubHolder?.also { binding ->
            if (playerViews == null) playerViews = FloatingViewHolder.bind((binding.panelStub as ViewStub).inflate())
            playerViews?.let { views ->
                views.playButton.apply {
                    UiUtils.applyClickEffect(this)
                    setImageResource(
                        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) R.drawable.ic_pause
                        else R.drawable.ic_play
                    )
                    postDelayed(firstTipRunnable, 1500)
                }

                views.optionButton.apply {
                    UiUtils.applyClickEffect(this)
                    postDelayed(secondTipRunnable, 1500)
                    setOnLongClickListener(ActionLongClickListener(this@MusicPanelController, 7, views))
                }

                views.menuButton.apply {
                    UiUtils.applyClickEffect(this)
                    postDelayed(thirdTipRunnable, 3000)
                }

                views.playButton.setOnClickListener(SurfaceTask(this@MusicPanelController, views, 1))
                views.optionButton.setOnClickListener(SurfaceTask(this@MusicPanelController, views, 2))
                views.offsetMinusButton.setOnClickListener(AcWrapper(this@MusicPanelController, 0))
                views.offsetPlusButton.setOnClickListener(AcWrapper(this@MusicPanelController, 1))
                views.menuButton.setOnClickListener(SurfaceTask(this@MusicPanelController, views, 0))

                MusicTracker.getInstance().getCurrentPositionMs().also { setProgressText(it) }

                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    val isPortrait = StringFormatter.configuration(App.companion).orientation == Configuration.ORIENTATION_PORTRAIT
                    var positionStr = KvStore.getString(StringDecoder.decode(byteArrayOf()))

                    if (isPortrait) positionStr =
                        KvStore.getString(StringDecoder.decode(byteArrayOf()))

                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "getString=$positionStr")

                    if (positionStr.length > 0) {
                        // Saved position holds the start and top margins
                        val parts =
                            positionStr.split(StringDecoder.decode(byteArrayOf()))
                        if (parts.size == 2) {
                            views.blurView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                marginStart = parts[0].toInt()
                                topMargin = parts[1].toInt()
                            }
                        }
                    } else {
                        views.blurView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            marginStart = ScreenUtils.screenWidth() - UiUtils.dimen(R.dimen.dp20).toInt()
                            topMargin = 0
                        }
                    }
                }
            }
        }
    }

    fun setupTouchListener() {
        viewStubHolder?.also { binding ->
            if (playerViews == null) {
                SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                playerViews = FloatingViewHolder.bind((binding.panelStub as ViewStub).inflate())
            }
        }
        playerViews?.blurView?.let { view ->
            view.setOnTouchListener(FloatTouchListener(this, 2, view))
        }
    }

    fun scheduleHide() {
        playerViews?.panelRoot?.apply {
            removeCallbacks(hideControlsRunnable)
            postDelayed(hideControlsRunnable, 3000)
        }

        playerViews?.let { showAndPostDelayed(it.menuButton, thirdTipRunnable, 3000) }
    }

    class RoundOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height,
                App.companion.contextOrError().resources.getDimension(R.dimen.corner_radius)
            )
        }
    }
}
