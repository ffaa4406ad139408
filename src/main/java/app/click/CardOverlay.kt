package app.click

import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OverlayViews
import app.dialog.theme.OverlayPostLayout
import app.drag.CardDragCallback
import app.drag.CardScrollListener
import app.tasks.DeferredAction
import app.tasks.StringFormatter
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.custom_bar.CustomDesktopCardItem
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.CardRepository
import com.priroria.desktop.utils.ScreenUtils as DimenUtils
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import dorvobex.DorvoBexBaseView
import dorvobex.navadapter.CardAdapter
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UiUtils
import kotlin.jvm.internal.Ref

class CardOverlay : DorvoBexBaseView() {

    var views: OverlayViews? = null
    var adapter: CardAdapter? = null
    var touchHelper: ItemTouchHelper? = null
    var scrollListener: CardScrollListener? = null
    var attached = false
    var autoShow = false
    var hidden = false
    var dismissing = false
    var lastMode: String? = null

    var hasCards = false
    var lastPositionKey: String? = null
    var cachedY: Int? = null
    var animationTag: String? = null
    var preDrawListener: PositionCorrectionListener? = null
    var positionCounter = 0
    var cardItems: List<Pair<Int?, String?>>? = null
    var lastShownTime = 0L
    val gap = DimenUtils.getDimenPx(2131165684)

    fun addOverlay() {
        lastShownTime = SystemClock.elapsedRealtime()
        if (attached) {
            SettingBackupDefaults.writeLog(TAG, StringDecoder.decode(byteArrayOf()))
            refreshCards(false)
            show()
            return
        }

        val context = CarAccessibilityService.getServiceInstance() ?: App.getContext()
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.layout_dorvobex, null, false)
        val card = ViewBindings.findChildViewById(inflatedView, R.id.card_layout) as FrameLayout?
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf()) + inflatedView.resources.getResourceName(R.id.card_layout)
            )
        val icon = ViewBindings.findChildViewById(inflatedView, R.id.navicon) as android.widget.ImageView?
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf()) + inflatedView.resources.getResourceName(R.id.navicon)
            )
        val recyclerView = ViewBindings.findChildViewById(inflatedView, R.id.card_recycler_view) as RecyclerView?
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf()) + inflatedView.resources.getResourceName(R.id.card_recycler_view)
            )
        val root = inflatedView as LinearLayout

        val overlayViews = OverlayViews(root, card, icon, recyclerView)
        root.setTag(R.id.status_bar_color, true)

        val cardAdapter = CardAdapter()
        val cards = copyCards()
        hasCards = cards.isNotEmpty()

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(LeftSpacingDecoration())
        recyclerView.adapter = cardAdapter

        touchHelper?.attachToRecyclerView(null)
        val helper = ItemTouchHelper(CardDragCallback(cardAdapter))
        helper.attachToRecyclerView(recyclerView)
        touchHelper = helper

        val listener = CardScrollListener(recyclerView, requireNotNull(touchHelper) { StringDecoder.decode(byteArrayOf()) })
        recyclerView.addOnItemTouchListener(listener)
        scrollListener = listener
        card.setOnClickListener(ActionClickListener(0))

        UiUtils.applyBlurBackground(card, AppConfig.settings.isUiMode())
        UiUtils.setImageTintForTheme(icon)

        try {
            root.translationY = 0f
            root.alpha = 0f

            val params = createLayoutParams()
            val stage = StringDecoder.decode(byteArrayOf())
            logGeometry(stage, root, params)
            getWindowManager().addView(root, params)

            views = overlayViews
            adapter = cardAdapter
            attached = true

            cardAdapter.setCards(cards)
            cardItems = cards.map { it.type to it.value }

            (overlayViews.rootView as LinearLayout).post(OverlayPostLayout(this, 1, overlayViews, params))
        } catch (error: Throwable) {
            StringFormatter.logError("add_window_failed error=", TAG, error)
            scrollListener?.let { recyclerView.removeOnItemTouchListener(it) }
            scrollListener = null
            touchHelper?.attachToRecyclerView(null)
            touchHelper = null
            recyclerView.adapter = null
            cardAdapter.clear()
        }
    }

    fun show() {
        val overlayViews = views ?: return
        val root = overlayViews.rootView as LinearLayout? ?: return
        val targetKey = buildPositionKey()

        if (animationTag == StringDecoder.decode(byteArrayOf()) && (preDrawListener != null || root.alpha == 1f)) {
            SettingBackupDefaults.writeLog(TAG, StringDecoder.decode(byteArrayOf()))
            return
        }

        removePreDrawListener(root)
        root.animate().cancel()
        animationTag = StringDecoder.decode(byteArrayOf())
        val currentPass = ++positionCounter
        if (lastPositionKey == targetKey) {
            val cached = cachedY
            if (cached != null) {
                SettingBackupDefaults.writeLog(TAG, "position_cache_reused key=$targetKey$cached")
            }
        }

        setTouchable(root, false)
        root.alpha = 0f
        root.translationY = 0f

        val attempts = Ref.IntRef()
        val callbackFired = Ref.BooleanRef()
        root.viewTreeObserver.addOnPreDrawListener(
            PositionCorrectionListener(this, root, attempts, callbackFired, currentPass)
                .also { preDrawListener = it }
        )
        root.visibility = View.VISIBLE
        root.invalidate()
    }

    fun hide() {
        val overlayViews = views ?: return
        val root = overlayViews.rootView as LinearLayout? ?: return

        if (animationTag == StringDecoder.decode(byteArrayOf())) {
            SettingBackupDefaults.writeLog(TAG, StringDecoder.decode(byteArrayOf()))
            return
        }

        removePreDrawListener(root)
        root.animate().cancel()
        animationTag = StringDecoder.decode(byteArrayOf())
        SettingBackupDefaults.writeLog(TAG, "animation_start target=hide translationY=" + root.translationY)
        root.animate()
            .translationY((DimenUtils.getDimenPx(R.dimen.corner_radius) + DimenUtils.getDimenPx(R.dimen.float_bar_width) + DimenUtils.getDimenPx(R.dimen.float_bar_height) + gap).toFloat())
            .setDuration(200L)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction(DeferredAction(this, 1, root))
            .start()
    }

    fun dismiss(immediate: Boolean) {
        val overlayViews = views ?: return
        val root = overlayViews.rootView as LinearLayout? ?: return
        if (!attached) return

        if (dismissing) {
            if (!immediate) removeOverlay()
            return
        }

        dismissing = true
        setTouchable(root, false)
        removePreDrawListener(root)
        root.animate().cancel()
        animationTag = StringDecoder.decode(byteArrayOf())
        SettingBackupDefaults.writeLog(TAG, "animation_start target=dismiss translationY=" + root.translationY)
        root.animate()
            .translationY((DimenUtils.getDimenPx(R.dimen.corner_radius) + DimenUtils.getDimenPx(R.dimen.float_bar_width) + DimenUtils.getDimenPx(R.dimen.float_bar_height) + gap).toFloat())
            .setDuration(200L)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction(SurfaceTask(this, immediate, root))
            .start()
    }

    @Suppress("DEPRECATION")
    fun createLayoutParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        params.width = if (hasCards) {
            -1
        } else {
            DimenUtils.getDimenPx(R.dimen.corner_radius) + gap + DimenUtils.getDimenPx(R.dimen.cardHeight)
        }
        params.height = DimenUtils.getDimenPx(R.dimen.corner_radius) + DimenUtils.getDimenPx(R.dimen.float_bar_width) + DimenUtils.getDimenPx(R.dimen.float_bar_height)
        params.type = if (Build.VERSION.SDK_INT >= 26) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        params.format = PixelFormat.TRANSLUCENT
        params.gravity = Gravity.BOTTOM or Gravity.START

        // Reuse the last corrected y offset only while the display configuration is unchanged
        val key = buildPositionKey()
        val cached = if (lastPositionKey == key) cachedY else null
        params.y = cached ?: (DimenUtils.getStatusBarHeight() + gap)
        SettingBackupDefaults.writeLog(
            TAG,
            "position_cache_lookup hit=${lastPositionKey == key && cachedY != null} key=$key${params.y}",
        )
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        return params
    }

    fun removePreDrawListener(view: View) {
        val listener = preDrawListener
        if (listener != null && view.viewTreeObserver.isAlive) {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
        preDrawListener = null
    }

    fun hideOffscreen() {
        val overlayViews = views ?: return
        val root = overlayViews.rootView as LinearLayout? ?: return
        removePreDrawListener(root)
        root.animate().cancel()
        positionCounter++
        animationTag = StringDecoder.decode(byteArrayOf())
        setTouchable(root, false)
        root.alpha = 0f
        root.visibility = View.INVISIBLE
        root.translationY = (DimenUtils.getDimenPx(R.dimen.corner_radius) + DimenUtils.getDimenPx(R.dimen.float_bar_width) + DimenUtils.getDimenPx(R.dimen.float_bar_height) + gap).toFloat()
        SettingBackupDefaults.writeLog(TAG, StringDecoder.decode(byteArrayOf()))
    }

    @Suppress("DEPRECATION")
    fun buildPositionKey(): String {
        val display = getWindowManager().defaultDisplay
        val realMetrics = DisplayMetrics()
        display.getRealMetrics(realMetrics)
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        return "${display.displayId}:${realMetrics.widthPixels}${realMetrics.heightPixels}:" +
            "${displayMetrics.widthPixels}${displayMetrics.heightPixels}:${realMetrics.densityDpi}:" +
            "${DimenUtils.getStatusBarHeight() + gap}:${KvStore.getString(StringDecoder.decode(byteArrayOf()))}:" +
            KvStore.getString(StringDecoder.decode(byteArrayOf()))
    }

    fun refreshCards(force: Boolean) {
        if (!attached) return

        val newCards = copyCards()
        val newItems = newCards.map { it.type to it.value }

        if (force || newItems != cardItems) {
            adapter?.setCards(newCards)
            cardItems = newItems
            SettingBackupDefaults.writeLog(TAG, "cards_configuration_changed count=" + newCards.size)

            val nowHasCards = newCards.isNotEmpty()
            if (hasCards != nowHasCards) {
                hasCards = nowHasCards
                val overlayViews = views ?: return
                val rootView = overlayViews.rootView as LinearLayout? ?: return
                val params = rootView.layoutParams as? WindowManager.LayoutParams ?: return
                params.width = if (hasCards) {
                    -1
                } else {
                    DimenUtils.getDimenPx(R.dimen.corner_radius) + gap + DimenUtils.getDimenPx(R.dimen.cardHeight)
                }
                try {
                    getWindowManager().updateViewLayout(rootView, params)
                } catch (_: Throwable) {
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusData) {
        when (StringFormatter.readEventKey(byteArrayOf(), event)) {
            StringDecoder.decode(byteArrayOf()) -> refreshCards(true)
            StringDecoder.decode(byteArrayOf()) -> onModeChanged(AppConfig.foreground)
            StringDecoder.decode(byteArrayOf()) -> {
                views?.let { UiUtils.applyBlurBackground(it.card, AppConfig.settings.isUiMode()) }
                views?.let { UiUtils.setImageTintForTheme(it.icon) }
            }
            StringDecoder.decode(byteArrayOf()) -> {
                adapter?.let { it.notifyItemRangeChanged(0, it.itemCount, 1001) }
                views?.let { UiUtils.applyBlurBackground(it.card, AppConfig.settings.isUiMode()) }
                views?.let { UiUtils.setImageTintForTheme(it.icon) }
            }
            StringDecoder.decode(byteArrayOf()) -> onModeChanged(AppConfig.foreground)
        }
    }

    fun onModeChanged(foreground: String?) {
        val mode = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val pkg = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        if (mode != DESKTOP_MODE_VALUE || pkg.isBlank()) {
            autoShow = false
            lastMode = null
            dismiss(false)
            return
        }

        if (lastMode != null && lastMode != pkg) {
            autoShow = false
            removeOverlay()
        }
        lastMode = pkg

        if (foreground != pkg) {
            dismiss(true)
            return
        }

        dismissing = false
        if (hidden) {
            hideOffscreen()
        } else if (autoShow) {
            hide()
        } else {
            addOverlay()
        }
    }

    fun removeOverlay() {
        val overlayViews = views
        (overlayViews?.rootView as LinearLayout?)?.let { rootView ->
            removePreDrawListener(rootView)
            rootView.animate().cancel()
        }

        if (attached && overlayViews != null) {
            try {
                getWindowManager().removeViewImmediate(overlayViews.rootView as LinearLayout)
            } catch (_: Throwable) {
            }
        }
        overlayViews?.let { inflatedViews ->
            scrollListener?.let { inflatedViews.recyclerView.removeOnItemTouchListener(it) }
        }
        scrollListener = null
        overlayViews?.recyclerView?.adapter = null
        touchHelper?.attachToRecyclerView(null)
        touchHelper = null
        adapter?.clear()
        adapter = null
        views = null
        attached = false
        dismissing = false
        animationTag = null
        cardItems = null
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf())

        @JvmField
        val DESKTOP_MODE_VALUE = StringDecoder.decode(byteArrayOf())

        @JvmField
        val PREF_KEY = StringDecoder.decode(byteArrayOf())

        fun isActiveDesktop(): Boolean {
            return KvStore.getString(StringDecoder.decode(byteArrayOf())) == DESKTOP_MODE_VALUE &&
                AppConfig.foreground == KvStore.getString(StringDecoder.decode(byteArrayOf()))
        }

        fun copyCards(): ArrayList<CustomDesktopCardItem> {
            val items = CardRepository.buildCardItems()
            return items.mapTo(ArrayList(items.size)) { item ->
                CustomDesktopCardItem(item.type).apply {
                    key = item.key
                    value = item.value
                    isDesktopMapFloat = true
                }
            }
        }

        @Suppress("DEPRECATION")
        fun logGeometry(stage: String, view: View, params: WindowManager.LayoutParams) {
            runCatching {
                val wm = DorvoBexBaseView.getWindowManager()
                val displayMetrics = DisplayMetrics().also { wm.defaultDisplay.getMetrics(it) }
                val realMetrics = DisplayMetrics().also { wm.defaultDisplay.getRealMetrics(it) }
                val viewLocation = IntArray(2).also(view::getLocationOnScreen)
                val visibleFrame = Rect().also(view::getWindowVisibleDisplayFrame)
                val windowMetrics = if (Build.VERSION.SDK_INT >= 30) {
                    val metrics = wm.currentWindowMetrics
                    val navInsets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars())
                    val statusInsets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars())
                    " bounds=${metrics.bounds} navInsets=$navInsets statusInsets=$statusInsets"
                } else {
                    ""
                }
                SettingBackupDefaults.writeLog(
                    TAG,
                    "geometry stage=$stage foreground=${AppConfig.foreground} desktopMode=${KvStore.getString(StringDecoder.decode(byteArrayOf()))} navMode=${KvStore.getString(StringDecoder.decode(byteArrayOf()))} resourceNavHeight=${DimenUtils.getStatusBarHeight()} appMetrics=${displayMetrics.widthPixels}${displayMetrics.heightPixels} realMetrics=${realMetrics.widthPixels}${realMetrics.heightPixels} params={x=${params.x}${params.y}${params.width}${params.height},gravity=${params.gravity},flags=${params.flags},type=${params.type}} root={x=${viewLocation[0]}${viewLocation[1]}${view.width}${view.height},translationY=${view.translationY},visibleFrame=$visibleFrame}$windowMetrics",
                )
            }.onFailure { error ->
                SettingBackupDefaults.writeLog(TAG, "geometry_failed stage=$stage error=$error")
            }
        }

        fun setTouchable(view: View, touchable: Boolean) {
            val params = view.layoutParams as? WindowManager.LayoutParams ?: return
            val oldFlags = params.flags
            val newFlags = if (touchable) oldFlags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv() else oldFlags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            if (oldFlags != newFlags) {
                params.flags = newFlags
                runCatching { DorvoBexBaseView.getWindowManager().updateViewLayout(view, params) }.onFailure { error ->
                    params.flags = oldFlags
                    SettingBackupDefaults.writeLog(TAG, "window_touchable_failed touchable=$touchable error=$error")
                }
            }
        }
    }
}
