package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

import androidx.recyclerview.widget.RecyclerView
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.AppInfoData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.custom_bar.CustomDesktopCardItem
import com.priroria.desktop.ui.floatview.bar.view_holder.BaseCardViewHolder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppInfoLoader
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.user.UserInfoHelper
import com.priroria.desktop.view.CameraWarningView
import com.priroria.desktop.view.LaneLineView
import com.priroria.desktop.view.MiSansTextView
import com.priroria.desktop.view.RoundedImageView
import com.priroria.desktop.view.TmcProgressBar
import com.priroria.desktop.view.TrafficLightView

import app.adapter.ItemDelegate
import binding.DesktopCardViews
import binding.MusicPanelStub
import app.tasks.StringFormatter
import org.greenrobot.eventbus.EventBus
import core.FeatureGate
import cruise.CruiseBinding
import image.ImageLoader
import app.listeners.AttachStateListener
import app.tasks2.LongClickHandler
import app.tasks2.TaskDispatcher

import eightbitlab.com.blurview.BlurView

import java.util.ArrayList
import unnamed.UiUtils

class DesktopCardHolder2(binding: DesktopCardViews) : BaseCardViewHolder<DesktopCardViews>(binding) {

    @JvmField
    var packageName: String? = null
    @JvmField
    var appInfo: AppInfoData? = null
    var navigationBinding: MusicPanelStub? = null
    var cruiseBinding: CruiseBinding? = null
    var registered: Boolean = false
    var navVisible: Boolean = false
    var cruiseVisible: Boolean = false
    var laneText: String? = null
    var trafficDistance: Int = 0
    var cameraDistance: Int = 0
    var cameraLimit: Int = 0
    var cameraKind: Int = 0
    var blinkAnimator: ObjectAnimator? = null
    var lastShownAt: Long = 0L
    var lastHiddenAt: Long = 0L
    val handler: Handler = Handler(Looper.getMainLooper())
    var lastSpeedText: String = ""
    var fallbackRoadName: String = ""
    var roadName: String = ""
    val hideTask: Runnable = CardRefreshRunnable(this, 3)
    val naviStateListener: NaviStateListener = NaviStateListener(this)
    val attachListener: AttachStateListener = AttachStateListener(this, 2)
    val cardPadding: Int = UiUtils.getDimensionPx(2131165456).toInt()

    fun logLayoutTransition(target: String, reason: String) {
        val current: String = if (navVisible) {
            StringDecoder.decode(byteArrayOf())
        } else {
            if (cruiseVisible) {
                StringDecoder.decode(byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf())
            }
        }
        if (current != target) {
            logState(StringFormatter.startBuilder("layout_transition from=", current, "", target, " reason=").append(reason).toString())
        }
    }

    fun logState(message: String) {
        val line = message + " navVisible=" + navVisible + " cruiseVisible=" + cruiseVisible + " naviSwitch=" + KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) + " cruiseSwitch=" + KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
        SettingBackupDefaults.log(LOG_TAG, line)
    }

    class CardDelegate : ItemDelegate {

        override fun createViewHolder(context: Context, group: ViewGroup?): DesktopCardHolder2 {
            StringDecoder.decode(byteArrayOf())
            val view = LayoutInflater.from(context).inflate(2131558486, group, false)
            val root = view as BlurView
            var missingId = 2131362518
            val iconView = view.findViewById<ImageView>(2131362518)
            if (iconView != null) {
                missingId = 2131362519
                val secondIconView = view.findViewById<ImageView>(2131362519)
                if (secondIconView != null) {
                    missingId = 2131362530
                    val coverView = view.findViewById<RoundedImageView>(2131362530)
                    if (coverView != null) {
                        missingId = 2131362551
                        val placeholderLayout = view.findViewById<ConstraintLayout>(2131362551)
                        if (placeholderLayout != null) {
                            missingId = 2131362669
                            if (view.findViewById<LinearLayout>(2131362669) != null) {
                                missingId = 2131362670
                                if (view.findViewById<LinearLayout>(2131362670) != null) {
                                    missingId = 2131362758
                                    val contentLayout = view.findViewById<FrameLayout>(2131362758)
                                    if (contentLayout != null) {
                                        missingId = 2131363157
                                        val titleView = view.findViewById<MiSansTextView>(2131363157)
                                        if (titleView != null) {
                                            missingId = 2131363158
                                            val subtitleView = view.findViewById<MiSansTextView>(2131363158)
                                            if (subtitleView != null) {
                                                val binding = DesktopCardViews(root, iconView, secondIconView, coverView, placeholderLayout, contentLayout, titleView, subtitleView)
                                                StringDecoder.decode(byteArrayOf())
                                                return DesktopCardHolder2(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            val message = StringDecoder.decode(byteArrayOf()) + resourceName
            throw NullPointerException(message)
        }

        override fun bindViewHolder(holderArg: RecyclerView.ViewHolder, cardItemArg: Any?) {
            val holder = holderArg as DesktopCardHolder2
            val cardItem = cardItemArg as CustomDesktopCardItem
            holder.bind(cardItem)
        }

        override fun bindWithPayloads(holderArg: RecyclerView.ViewHolder, position: Int, cardItemArg: Any?, list: List<Any?>) {
            val holder = holderArg as DesktopCardHolder2
            val cardItem = cardItemArg as CustomDesktopCardItem
            StringDecoder.decode(byteArrayOf())
            if (LogFormatter.containsPayload(byteArrayOf(), 1001, list.filterNotNull())) {
                holder.refreshBackground()
                return
            }
            holder.bind(cardItem)
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {
        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }

        fun onFailedToRecycleView(holder: DesktopCardHolder2) {
        }
    }

    companion object {
        @JvmField val LOG_TAG: String = StringDecoder.decode(byteArrayOf())
        @JvmField val NAVI_LOG_TAG: String = StringDecoder.decode(byteArrayOf())
        @JvmField val CRUISE_LOG_TAG: String = StringDecoder.decode(byteArrayOf())

        fun readIntExtra(intent: Intent, key: String, defaultValue: Int): Int {
            val extras: BaseBundle? = intent.extras
            return if (extras != null) {
                val value = extras.get(key)
                if (value != null) {
                    if (value is Number) {
                        value.toInt()
                    } else if (value is String) {
                        val number = value.toFloatOrNull()
                        if (number != null) number.toInt() else defaultValue
                    } else {
                        defaultValue
                    }
                } else {
                    defaultValue
                }
            } else {
                defaultValue
            }
        }

        fun isAnySwitchOn(): Boolean {
            return KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) || KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
        }

        fun recordTransition(holder: DesktopCardHolder2, target: String) {
            holder.logLayoutTransition(target, StringDecoder.decode(byteArrayOf()))
        }

        fun describeExtra(intent: Intent, key: String): String {
            if (!intent.hasExtra(key)) {
                return StringDecoder.decode(byteArrayOf())
            }
            val extras: BaseBundle? = intent.extras
            val value: Any? = if (extras != null) extras.get(key) else null
            val shown: Any = value ?: StringDecoder.decode(byteArrayOf())
            val typeName: String = value?.javaClass?.simpleName ?: StringDecoder.decode(byteArrayOf())
            return shown.toString() + "(" + typeName + ")"
        }
    }

    override fun `getTextViews`(): List<TextView> {
        val views = holder as DesktopCardViews?
        return listOfNotNull(views?.titleView, views?.subtitleView)
    }

    override fun `getImageViews`(): List<ImageView> {
        return ArrayList()
    }

    override fun `clearState`() {

    }

    override fun `layoutItem`() {
        val views = bindingHolder as DesktopCardViews? ?: return
        val navBinding = navigationBinding
        val root = views.root
        // Inflate the navigation and cruise layouts once
        run inflate@{
            if (navBinding == null) {
                val inflater = LayoutInflater.from(root.context)
                val content = views.contentLayout
                val navView = inflater.inflate(2131558640, content, false)
                content.addView(navView)
                var missingId = 2131361982
                val cameraWarning = navView.findViewById<CameraWarningView>(2131361982)
                if (cameraWarning != null) {
                    missingId = 2131362528
                    if (navView.findViewById<ImageView>(2131362528) != null) {
                        missingId = 2131362537
                        val turnIcon = navView.findViewById<ImageView>(2131362537)
                        if (turnIcon != null) {
                            missingId = 2131362552
                            if (navView.findViewById<LinearLayout>(2131362552) != null) {
                                missingId = 2131362554
                                val lightsLayout = navView.findViewById<LinearLayout>(2131362554)
                                if (lightsLayout != null) {
                                    missingId = 2131362559
                                    if (navView.findViewById<FrameLayout>(2131362559) != null) {
                                        missingId = 2131362560
                                        if (navView.findViewById<FrameLayout>(2131362560) != null) {
                                            missingId = 2131363072
                                            val progressBar = navView.findViewById<TmcProgressBar>(2131363072)
                                            if (progressBar != null) {
                                                missingId = 2131363078
                                                val trafficLight = navView.findViewById<TrafficLightView>(2131363078)
                                                if (trafficLight != null) {
                                                    missingId = 2131363336
                                                    val firstText = navView.findViewById<TextView>(2131363336)
                                                    if (firstText != null) {
                                                        missingId = 2131363346
                                                        val secondText = navView.findViewById<TextView>(2131363346)
                                                        if (secondText != null) {
                                                            missingId = 2131363347
                                                            val thirdText = navView.findViewById<TextView>(2131363347)
                                                            if (thirdText != null) {
                                                                missingId = 2131363349
                                                                val fourthText = navView.findViewById<TextView>(2131363349)
                                                                if (fourthText != null) {
                                                                    missingId = 2131363359
                                                                    val fifthText = navView.findViewById<TextView>(2131363359)
                                                                    if (fifthText != null) {
                                                                        missingId = 2131363374
                                                                        val sixthText = navView.findViewById<TextView>(2131363374)
                                                                        if (sixthText != null) {
                                                                            val navLayout = navView as ConstraintLayout
                                                                            val newNavBinding = MusicPanelStub(
                                                                                navLayout,
                                                                                cameraWarning,
                                                                                turnIcon,
                                                                                lightsLayout,
                                                                                progressBar,
                                                                                trafficLight,
                                                                                firstText,
                                                                                secondText,
                                                                                thirdText,
                                                                                fourthText,
                                                                                fifthText,
                                                                                sixthText
                                                                            )
                                                                            val turnButton = turnIcon
                                                                            StringDecoder.decode(byteArrayOf())
                                                                            navigationBinding = newNavBinding
                                                                            val cruiseView = LayoutInflater.from(root.context).inflate(2131558639, content, false)
                                                                            content.addView(cruiseView)
                                                                            var cruiseMissingId = 2131362099
                                                                            val cruiseCamera = cruiseView.findViewById<CameraWarningView>(2131362099)
                                                                            if (cruiseCamera != null) {
                                                                                cruiseMissingId = 2131362100
                                                                                val laneLine = cruiseView.findViewById<LaneLineView>(2131362100)
                                                                                if (laneLine != null) {
                                                                                    cruiseMissingId = 2131362550
                                                                                    val laneContainer = cruiseView.findViewById<LinearLayout>(2131362550)
                                                                                    if (laneContainer != null) {
                                                                                        cruiseMissingId = 2131363341
                                                                                        val cruiseFirstText = cruiseView.findViewById<TextView>(2131363341)
                                                                                        if (cruiseFirstText != null) {
                                                                                            cruiseMissingId = 2131363342
                                                                                            val cruiseSecondText = cruiseView.findViewById<TextView>(2131363342)
                                                                                            if (cruiseSecondText != null) {
                                                                                                cruiseBinding = CruiseBinding(
                                                                                                    cruiseView as ConstraintLayout,
                                                                                                    cruiseCamera,
                                                                                                    laneLine,
                                                                                                    laneContainer,
                                                                                                    cruiseFirstText,
                                                                                                    cruiseSecondText
                                                                                                )
                                                                                                navLayout.visibility = 8
                                                                                                val cruise = cruiseBinding
                                                                                                if (cruise != null) {
                                                                                                    val cruiseRoot = cruise.rootLayout
                                                                                                    if (cruiseRoot != null) {
                                                                                                        cruiseRoot.visibility = 8
                                                                                                    }
                                                                                                }
                                                                                                root.post(CardRefreshRunnable(this, 0))
                                                                                                applyPrimaryTheme(!AppConfig.carInfo.isUiMode())
                                                                                                applySecondaryTheme()
                                                                                                turnButton.setOnClickListener(CardClickListener(this, 0))
                                                                                                return@inflate
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            val resourceName = cruiseView.resources.getResourceName(cruiseMissingId)
                                                                            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = navView.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
            }
        }
        val listener = attachListener
        root.removeOnAttachStateChangeListener(listener)
        root.addOnAttachStateChangeListener(listener)
        if (root.isAttachedToWindow) {
            registerStateListener()
        }
        val subtitle = UiUtils.getLocalizedString(2131886544)
        views.subtitleView.text = subtitle
        val title = UiUtils.getLocalizedString(2131886312)
        views.titleView.text = title
        refreshIcons()
        val coverLongClick = LongClickHandler(8)
        val cover = views.coverView
        cover.setOnLongClickListener(coverLongClick)
        val secondLongClick = DesktopCardLongClickListener(views, this)
        val secondIcon = views.secondIconView
        secondIcon.setOnLongClickListener(secondLongClick)
        val iconLongClick = DesktopCardLongClickListener(this, views)
        val icon = views.iconView
        icon.setOnLongClickListener(iconLongClick)
        cover.setOnClickListener(CardClickListener(this, 1))
        val contentClick = CardClickListener(this, 2)
        views.contentLayout.setOnClickListener(contentClick)
        secondIcon.setOnClickListener(CardClickListener(this, 3))
        icon.setOnClickListener(CardClickListener(this, 4))
    }

    override fun `onEvent`(data: EventBusData) {
        StringDecoder.decode(byteArrayOf())
        super.onEvent(data)
        val `type` = data.type
        val current = holder
        if (`type` == StringDecoder.decode(byteArrayOf())) {
            val views = bindingHolder as DesktopCardViews?
            return
        }
        if (`type` == StringDecoder.decode(byteArrayOf())) {
            if (isAnySwitchOn()) {
                registerStateListener()
            } else {
                unregisterStateListener()
                resetCard(StringDecoder.decode(byteArrayOf()))
            }

            if (this.navVisible && !KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                resetCard(StringDecoder.decode(byteArrayOf()))
            }

            if (this.cruiseVisible && !KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                resetCard(StringDecoder.decode(byteArrayOf()))
                return
            }
        }
        if (`type` == StringDecoder.decode(byteArrayOf())) {
            refreshIcons()
            return
        }
        if (`type` == StringDecoder.decode(byteArrayOf())) {
            val views = current as DesktopCardViews?
            if (views != null) {
                if (TextUtils.isEmpty(KvStore.getString(StringDecoder.decode(byteArrayOf()))) || KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    StringDecoder.decode(byteArrayOf())
                    ImageLoader.load(views.coverView, this.resolveNavIcon())
                    return
                }
            }
        }

        if (`type` == StringDecoder.decode(byteArrayOf())) {
            val views = current as DesktopCardViews?
            val blurView: BlurView? = if (views != null) views.root else null
            applyBackground(blurView!!)
            refreshIcons()
            applyPrimaryTheme(!AppConfig.carInfo.isUiMode())
            applySecondaryTheme()
            return
        }
        if (`type` == StringDecoder.decode(byteArrayOf())) {
            refreshIcons()
        }
    }

    override fun `bindContent`() {
        App.forwardRequest(App.instance, 200163, 9000)
    }

    override fun `refreshContent`() {
        val views = bindingHolder as DesktopCardViews?
    }

    fun registerStateListener() {
        if (registered) {
            return
        }
        if (!isAnySwitchOn()) {
            return
        }
        EventBus.getDefault().register(naviStateListener)
        registered = true
        logState(StringDecoder.decode(byteArrayOf()))
    }

    fun unregisterStateListener() {
        if (!registered) {
            return
        }
        EventBus.getDefault().unregister(naviStateListener)
        registered = false
        logState(StringDecoder.decode(byteArrayOf()))
    }

    fun scheduleHide() {
        handler.removeCallbacks(hideTask)
        handler.postDelayed(
            hideTask,
            6000L
        )
    }

    /** The hide task's work: the navigation part of the card is reset, [reason] logged. */
    fun handleAction(reason: String) = resetCard(reason)

    fun resetCard(reason: String) {
        logLayoutTransition(StringDecoder.decode(byteArrayOf()), reason)
        navVisible = false
        cruiseVisible = false
        handler.removeCallbacks(hideTask)
        setBlinking(false)
        resetBlink()
        updateTrafficLight(0, 0, 0)
        val navBinding = navigationBinding
        if (navBinding != null) {
            val progress = navBinding.progressBar
            progress.progress = 0
            progress.max = 0
            progress.segments = null
            progress.labels = null
            progress.offset = 0
            progress.invalidate()
        }
        clearLaneViews()
        val cruise = cruiseBinding
        if (cruise != null) {
            cruise.laneLineView.reset()
        }
        val navBinding2 = navigationBinding
        if (navBinding2 != null) {
            val navRoot = navBinding2.rootLayout
            if (navRoot != null) {
                navRoot.visibility = 8
            }
        }
        val cruise2 = cruiseBinding
        if (cruise2 != null) {
            val cruiseRoot = cruise2.rootLayout
            if (cruiseRoot != null) {
                cruiseRoot.visibility = 8
            }
        }
        val views = bindingHolder as DesktopCardViews?
        if (views != null) {
            views.contentLayout.visibility = 8
        }
        if (views != null) {
            views.placeholderLayout.visibility = 0
        }
    }

    fun resetBlink() {
        val animator = blinkAnimator
        animator?.cancel()
        blinkAnimator = null
        val cruise = cruiseBinding
        if (cruise != null) {
            val speed = cruise.speedText
            speed.alpha = 1.0F
            speed.setTextColor(if (!AppConfig.carInfo.isUiMode()) -1 else -15066598)
        }
    }

    fun clearLaneViews() {
        val cruise = cruiseBinding
        if (cruise != null) {
            val container = cruise.containerLayout
            if (container != null) {
                val childCount = container.childCount
                var index = 0
                while (index < childCount) {
                    val childAt = container.getChildAt(index)
                    val light: TrafficLightView? = if (childAt is TrafficLightView) childAt else null
                    light?.reset()
                    index++
                }
                container.removeAllViews()
                container.visibility = 8
            }
        }
    }

    fun updateTrafficLight(lightColor: Int, lightType: Int, distance: Int) {
        val navBinding = navigationBinding
        if (navBinding != null) {
            trafficDistance = distance
            val light = navBinding.trafficLight
            if (distance > 0) {
                navBinding.cameraWarningView.visibility = 8
                light.visibility = 0
                light.show(lightColor, lightType, distance, true)
                return
            }

            light.reset()
            light.visibility = 8

            val navBinding2 = navigationBinding
            if (navBinding2 != null) {
                val currentDistance = trafficDistance
                val camera = navBinding2.cameraWarningView
                if (currentDistance > 0) {
                    camera.visibility = 8
                } else {
                    camera.update(cameraDistance, cameraLimit, cameraKind)
                }
            }
        }
    }

    fun setBlinking(blink: Boolean) {
        val navBinding = navigationBinding
        if (navBinding != null) {
            val icon = navBinding.iconView
            val tag = icon.tag
            val animator: ObjectAnimator? = if (tag is ObjectAnimator) tag else null
            if (blink) {
                if (animator == null) {
                    val newAnimator = ObjectAnimator.ofFloat(
                        icon,
                        View.ALPHA,
                        *floatArrayOf(
                            1.0F,
                            0.3F
                        )
                    )
                    newAnimator.duration = 500L
                    newAnimator.repeatCount = -1
                    newAnimator.repeatMode = 2
                    newAnimator.start()
                    icon.tag = newAnimator
                }
            } else {
                animator?.cancel()
                icon.tag = null
                icon.alpha = 1.0F
            }
        }
    }

    fun applySecondaryTheme() {
        val cruise: CruiseBinding = cruiseBinding ?: return
        val textColor: Int = if (!AppConfig.carInfo.isUiMode()) -1 else -15066598
        val speedColor = if (blinkAnimator != null) -52429 else textColor
        cruise.speedText.setTextColor(speedColor)
        cruise.roadNameText.setTextColor(textColor)
        cruise.cameraWarningView.setTextColor(textColor)
        cruise.laneLineView.setIconColor(textColor)
    }

    fun applyPrimaryTheme(useLightText: Boolean) {
        val navBinding: MusicPanelStub = navigationBinding ?: return
        val textColor: Int = if (useLightText) -1 else -15066598
        val distanceText = navBinding.distanceText
        val roadNameText = navBinding.roadNameText
        val texts = arrayOf(navBinding.primaryText, navBinding.secondaryText, navBinding.tertiaryText, roadNameText, distanceText)
        val iterator = listOf(*texts).iterator()
        while (iterator.hasNext()) {
            iterator.next().setTextColor(textColor)
        }
        navBinding.extraText.setTextColor(-1)
        navBinding.iconView.setColorFilter(-1)
        navBinding.cameraWarningView.setTextColor(textColor)
    }

    fun applyCardSize() {
        val views = bindingHolder as DesktopCardViews?
        if (views != null) {
            val navBinding = navigationBinding
            if (navBinding != null) {
                val height = views.root.height
                if (height > 0) {
                    navBinding.trafficLight.setDesktopCardMode(height)
                    navBinding.cameraWarningView.setDesktopCardMode(height)
                    StringDecoder.decode(byteArrayOf())
                    UiUtils.setTextViewColor(navBinding.primaryText)
                    StringDecoder.decode(byteArrayOf())
                    UiUtils.setTextViewColor(navBinding.secondaryText)
                    StringDecoder.decode(byteArrayOf())
                    UiUtils.setTextViewColor(navBinding.tertiaryText)
                    StringDecoder.decode(byteArrayOf())
                    UiUtils.setTextViewColor(navBinding.roadNameText)
                    StringDecoder.decode(byteArrayOf())
                    UiUtils.setTextViewColor(navBinding.distanceText)
                    val cruise: CruiseBinding? = cruiseBinding
                    if (cruise != null) {
                        cruise.cameraWarningView.setDesktopCardMode(height)
                        val lane = cruise.laneLineView
                        lane.flag = true
                        lane.refresh()
                        lane.setPadding(0, 0, 0, 0)
                        lane.setScaleFactor(0.28f)
                    }
                }
            }
        }
    }

    fun resolveNavIcon(): Any {
        val customIcons: Boolean = UserInfoHelper.isCustomIconEnabled()
        val defaultIcon = 2131231147
        if (customIcons && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            val views = bindingHolder as DesktopCardViews?
            if (views != null) {
                views.coverView.setPadding(0, 0, 0, 0)
            }
            val info = carInfo
            if (info != null && info.isUiMode()) {
                val path = FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf()))
                return path ?: run { resetPadding(); defaultIcon }
            }
            val path = FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf()))
            return path ?: run { resetPadding(); defaultIcon }
        }

        resetPadding()
        return defaultIcon
    }

    fun resetPadding() {
        val views = bindingHolder as DesktopCardViews?
        if (views != null) {
            val cover = views.coverView
            val padding = cardPadding
            cover.setPadding(padding, padding, padding, padding)
        }
        val info = carInfo
        if (info != null) {
            info.isUiMode()
        }
    }

    fun getDefaultIconRes(): Int {
        val info = carInfo
        return if (info != null && info.isUiMode()) 2131231293 else 2131231294
    }

    fun getDefaultCruiseIconRes(): Int {
        val info = carInfo
        return if (info != null && info.isUiMode()) 2131231308 else 2131231309
    }

    fun refreshIcons() {
        val views = holder as DesktopCardViews?
        if (views == null) {
            return
        }
        StringDecoder.decode(byteArrayOf())
        val icon = views.iconView
        val customIcons: Boolean = UserInfoHelper.isCustomIconEnabled()
        val info = carInfo
        val iconSource: Any = if (customIcons && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            if (info != null && info.isUiMode()) {
                val source = FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf())) ?: getDefaultIconRes()
                source
            } else {
                FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf())) ?: getDefaultIconRes()
            }
        } else {
            getDefaultIconRes()
        }
        ImageLoader.load(icon, iconSource)
        StringDecoder.decode(byteArrayOf())
        val secondIcon = views.secondIconView
        val secondSource: Any = if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            if (info != null && info.isUiMode()) {
                val source = FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf())) ?: getDefaultCruiseIconRes()
                source
            } else {
                FileUtil.getCustomIconPath(StringDecoder.decode(byteArrayOf())) ?: getDefaultCruiseIconRes()
            }
        } else {
            getDefaultCruiseIconRes()
        }
        ImageLoader.load(secondIcon, secondSource)
        this.packageName = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val data = AppInfoLoader.getAppInfo(this.packageName)
        this.appInfo = data
        val cover = views.coverView
        var coverSource: Any?
        if (data == null) {
            KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
            coverSource = resolveNavIcon()
        } else if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            StringDecoder.decode(byteArrayOf())
            ImageLoader.load(cover, resolveNavIcon())
            return
        } else {
            val path = FileUtil.getCustomIconPath(this.packageName)
            coverSource = path
            if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) || coverSource == null || path!!.isEmpty()) {
                val currentInfo = this.appInfo
                coverSource = currentInfo?.icon
            }
        }
        StringDecoder.decode(byteArrayOf())
        ImageLoader.load(cover, coverSource)
    }

    fun onCardClick() {
        val views = bindingHolder as DesktopCardViews? ?: return
        val name = this.packageName
        if (!name.isNullOrEmpty() && this.appInfo != null) {
            StringDecoder.decode(byteArrayOf())
            val root = views.root
            UiUtils.animateClick(root, TaskDispatcher(views, 4, this))
            return
        }
        UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887252))
    }

    fun handleIntent(intent: Intent) {
        val hasNewIcon = intent.hasExtra(StringDecoder.decode(byteArrayOf()))
        val hasLegacyIcon = intent.hasExtra(StringDecoder.decode(byteArrayOf()))
        if (!hasNewIcon && !hasLegacyIcon) {
            logState("ignore_missing_icon navigationVisible=" + navVisible)
            if (navVisible) {
                scheduleHide()
                return
            }
            return
        }
        val newIcon = readIntExtra(intent, StringDecoder.decode(byteArrayOf()), 0)
        val legacyIcon = readIntExtra(intent, StringDecoder.decode(byteArrayOf()), 0)
        var preferredIcon: Int? = newIcon
        if (newIcon == 0) {
            preferredIcon = null
        }
        val iconType: Int = preferredIcon ?: legacyIcon
        if (iconType != 0) {
            if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                resetCard(StringDecoder.decode(byteArrayOf()))
                return
            }
            var distanceExtra = intent.getStringExtra(StringDecoder.decode(byteArrayOf()))
            if (distanceExtra == null) {
                distanceExtra = StringDecoder.decode(byteArrayOf())
            }
            val (distanceValue, distanceUnit) = if (distanceExtra.startsWith(StringDecoder.decode(byteArrayOf()), false)) {
                val value = distanceExtra.substringAfter(StringDecoder.decode(byteArrayOf()))
                val unit = StringDecoder.decode(byteArrayOf())
                Pair(value, unit)
            } else if (distanceExtra.startsWith(StringDecoder.decode(byteArrayOf()), false)) {
                val value = distanceExtra.substringAfter(StringDecoder.decode(byteArrayOf()))
                val unit = StringDecoder.decode(byteArrayOf())
                Pair(value, unit)
            } else {
                val unit = StringDecoder.decode(byteArrayOf())
                Pair(distanceExtra, unit)
            }
            var nextRoadExtra = intent.getStringExtra(StringDecoder.decode(byteArrayOf()))
            if (nextRoadExtra == null) {
                nextRoadExtra = intent.getStringExtra(StringDecoder.decode(byteArrayOf()))
                if (nextRoadExtra == null) {
                    nextRoadExtra = StringDecoder.decode(byteArrayOf())
                }
            }
            val tertiaryLabel = StringDecoder.decode(byteArrayOf())
            val newCameraDistance = readIntExtra(intent, StringDecoder.decode(byteArrayOf()), 0)
            val newCameraLimit = readIntExtra(intent, StringDecoder.decode(byteArrayOf()), 0)
            val newCameraKind = readIntExtra(intent, StringDecoder.decode(byteArrayOf()), 0)
            val trafficLightCount = readIntExtra(intent, StringDecoder.decode(byteArrayOf()), 0)
            val navBinding = navigationBinding
            val emptyText = ""
            if (navBinding != null) {
                // Turn icon drawable for each navigation icon type
                val iconRes: Int = when (iconType) {
                    2 -> 2131689499
                    3 -> 2131689500
                    4 -> 2131689501
                    5 -> 2131689502
                    6 -> 2131689503
                    7 -> 2131689504
                    8 -> 2131689505
                    9 -> 2131689506
                    10 -> 2131689488
                    11 -> 2131689489
                    12 -> 2131689490
                    13 -> 2131689491
                    14 -> 2131689492
                    15 -> 2131689493
                    16 -> 2131689494
                    17 -> 2131689495
                    18 -> 2131689496
                    19 -> 2131689497
                    else -> 2131689498
                }
                navBinding.iconView.setImageResource(iconRes)

                // Blink the turn icon when the remaining distance is under 500
                val nearTurn = if (distanceValue == StringDecoder.decode(byteArrayOf())) {
                    true
                } else {
                    val number = Regex(StringDecoder.decode(byteArrayOf())).replace(distanceValue, "").toFloatOrNull()
                    if (number != null) {
                        val floatValue: Float = number
                        val scaled: Float = if (distanceUnit.endsWith(StringDecoder.decode(byteArrayOf()), true) || distanceUnit.endsWith(StringDecoder.decode(byteArrayOf()), true)) {
                            floatValue * 1000.0f
                        } else {
                            floatValue
                        }
                        scaled < 500.0f
                    } else {
                        false
                    }
                }

                setBlinking(nearTurn)
                navBinding.primaryText.text = distanceValue
                val unitText = if (distanceValue == StringDecoder.decode(byteArrayOf())) "" else distanceUnit
                navBinding.secondaryText.text = unitText
                navBinding.tertiaryText.text = tertiaryLabel
                fallbackRoadName = nextRoadExtra!!
                val currentRoad = this.roadName
                val roadText = if (currentRoad.isBlank()) fallbackRoadName else currentRoad
                navBinding.roadNameText.text = roadText
                val lightsVisibility = if (trafficLightCount > 0) 0 else 8
                navBinding.lightsLayout.visibility = lightsVisibility
                val countText = if (trafficLightCount > 0) StringFormatter.format(trafficLightCount, "") else ""
                navBinding.distanceText.text = countText
                cameraDistance = newCameraDistance
                cameraLimit = newCameraLimit
                cameraKind = newCameraKind

                val refreshedBinding = navigationBinding
                if (refreshedBinding != null) {
                    val currentDistance = trafficDistance
                    val camera = refreshedBinding.cameraWarningView
                    if (currentDistance > 0) {
                        camera.visibility = 8
                    } else {
                        camera.update(newCameraDistance, newCameraLimit, newCameraKind)
                    }
                }
            }
            val extraInfo = intent.getStringExtra(StringDecoder.decode(byteArrayOf()))
            val roadExtra = intent.getStringExtra(StringDecoder.decode(byteArrayOf()))
            val extraBinding = navigationBinding
            if (extraBinding != null) {
                val extraLabel = (if (extraInfo == null) "" else extraInfo).trim()
                this.roadName = (if (roadExtra != null) roadExtra else emptyText).trim()
                val extraVisibility = if (extraLabel.isBlank()) 8 else 0
                val extraView = extraBinding.extraText
                extraView.visibility = extraVisibility
                extraView.text = extraLabel
                val currentRoad = this.roadName
                val roadText = if (currentRoad.isBlank()) fallbackRoadName else currentRoad
                extraBinding.roadNameText.text = roadText
            }

            recordTransition(this, StringDecoder.decode(byteArrayOf()))
            navVisible = true
            cruiseVisible = false
            resetBlink()
            clearLaneViews()
            val cruise = cruiseBinding
            if (cruise != null) {
                cruise.laneLineView.reset()
            }
            val views = bindingHolder as DesktopCardViews?
            if (views != null) {
                views.placeholderLayout.visibility = 8
            }

            if (views != null) {
                views.contentLayout.visibility = 0
            }

            val shownBinding = navigationBinding
            if (shownBinding != null) {
                val navRoot = shownBinding.rootLayout
                if (navRoot != null) {
                    navRoot.visibility = 0
                }
            }
            val hiddenCruise = cruiseBinding
            if (hiddenCruise != null) {
                val cruiseRoot = hiddenCruise.rootLayout
                if (cruiseRoot != null) {
                    cruiseRoot.visibility = 8
                }
            }

            if (views != null) {
                val root = views.root
                root.post(CardRefreshRunnable(this, 2))
            }
            scheduleHide()
            return
        }

        if (this.navVisible) {
            logState("ignore_zero_icon_while_navigating newIcon=" + newIcon + " legacyIcon=" + legacyIcon)
            scheduleHide()
            return
        }

        if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            logState("ignore_zero_icon_cruise_disabled newIcon=" + newIcon + " legacyIcon=" + legacyIcon)
            return
        }

        val cruise = cruiseBinding
        if (cruise != null) {
            val speed = readIntExtra(intent, StringDecoder.decode(byteArrayOf()), 0)
            val speedLimit = readIntExtra(intent, StringDecoder.decode(byteArrayOf()), 0)
            val roadNameExtra = intent.getStringExtra(StringDecoder.decode(byteArrayOf()))
            if (roadNameExtra != null) {
                val nonBlank = if (roadNameExtra.isBlank()) null else roadNameExtra
                if (nonBlank != null) {
                    this.lastSpeedText = nonBlank
                }
            }
            cruise.speedText.text = speed.toString()
            val road = this.lastSpeedText
            val roadLabel = if (road.isBlank()) StringDecoder.decode(byteArrayOf()) else road
            val roadView = cruise.roadNameText
            roadView.text = roadLabel
            val cameraType = readIntExtra(intent, StringDecoder.decode(byteArrayOf()), 0)
            val cameraRange = readIntExtra(intent, StringDecoder.decode(byteArrayOf()), 0)
            cruise.cameraWarningView.update(cameraRange, speedLimit, cameraType)
            val currentCruise: CruiseBinding? = this.cruiseBinding
            val defaultColor = -1
            if (currentCruise != null) {
                val speedView = currentCruise.speedText
                val tolerance = StringFormatter.parseInt(byteArrayOf())
                val tolerancePercent = if (tolerance != null) tolerance.toInt().coerceIn(0, 100) else 0
                val gateKey = StringDecoder.decode(byteArrayOf())
                val gateOn = FeatureGate.check(gateKey, true)
                // Highlight the speed once it exceeds the limit by more than the given percentage
                if (gateOn && speedLimit > 0 && speed > ((tolerancePercent / 100.0f + 1.0f) * speedLimit).toInt()) {
                    speedView.setTextColor(-52429)
                    if (this.blinkAnimator == null) {
                        val animator = ObjectAnimator.ofFloat(
                            speedView,
                            View.ALPHA,
                            *floatArrayOf(
                                1.0f,
                                0.3f
                            )
                        )
                        animator.duration = 500L
                        animator.repeatCount = -1
                        animator.repeatMode = 2
                        animator.start()
                        this.blinkAnimator = animator
                    }
                } else {
                    this.resetBlink()
                }
            }
            roadView.setTextColor(if (!AppConfig.carInfo.isUiMode()) defaultColor else -15066598)
            val lane = this.laneText
            if (lane != null) {
                val laneView = cruise.laneLineView
                laneView.setLane(lane)
            }

            recordTransition(this, StringDecoder.decode(byteArrayOf()))
            navVisible = false
            cruiseVisible = true
            setBlinking(false)
            updateTrafficLight(0, 0, 0)
            val navBinding = navigationBinding
            if (navBinding != null) {
                val progress = navBinding.progressBar
                progress.progress = 0
                progress.max = 0
                progress.segments = null
                progress.labels = null
                progress.offset = 0
                progress.invalidate()
            }
            val hiddenBinding = navigationBinding
            if (hiddenBinding != null) {
                val navRoot = hiddenBinding.rootLayout
                if (navRoot != null) {
                    navRoot.visibility = 8
                }
            }
            val shownCruise = cruiseBinding
            if (shownCruise != null) {
                val cruiseRoot = shownCruise.rootLayout
                if (cruiseRoot != null) {
                    cruiseRoot.visibility = 0
                }
            }

            val views = bindingHolder as DesktopCardViews?
            if (views != null) {
                views.placeholderLayout.visibility = 8
            }

            if (views != null) {
                views.contentLayout.visibility = 0
            }
            if (views != null) {
                val root = views.root
                root.post(CardRefreshRunnable(this, 1))
            }

            handler.removeCallbacks(hideTask)
            handler.postDelayed(hideTask, 12000L)
        }
    }

}
