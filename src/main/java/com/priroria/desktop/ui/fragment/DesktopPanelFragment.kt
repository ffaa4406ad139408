package com.priroria.desktop.ui.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.ui.float_dialog.FloatTouchListener
import com.priroria.desktop.utils.JsonPreferenceStore
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.PipDisplayManager
import com.priroria.desktop.utils.SettingBackupDefaults
import databinding.FragmentBinding
import databinding.FragmentMainBinding
import kotlinx.coroutines.Job
import kotlin.math.roundToInt
import unnamed.UiUtils

/**
 * Desktop page with two embedded apps side by side (left and right pip panels).
 * Each side has a selector that opens the app sheet (ActionCallbacks) and a button that starts its stored app again;
 * dragging the divider changes the panel weight (FloatTouchListener kind 1), a tap on it swaps the sides.
 * The stored apps start by themselves: the left one at once, the right one after the configured delay.
 */
class DesktopPanelFragment : BaseFragment<FragmentBinding>() {

    @JvmField
    val logTag: String = StringDecoder.decode(byteArrayOf())

    @JvmField
    var leftLoader: PipDisplayManager? = null

    @JvmField
    var rightLoader: PipDisplayManager? = null

    /** The delayed start of the second panel (DelayedPipLoader). */
    @JvmField
    var loadingJob: Job? = null

    /** The page's root and binding while its view lives; the auto-start checks both. */
    @JvmField
    var panelView: View? = null

    @JvmField
    var actionTarget: Any? = null

    /** The binding FloatTouchListener resizes through (its `panel`). */
    @JvmField
    var fragmentBinding: FragmentBinding? = null

    /** The binding and this page, for the drag listener's tip and fades. */
    @JvmField
    var touchHelper: BindingFragmentPair? = null

    @JvmField
    val slideRunnable = PipActionRunnable(this, 0)

    @JvmField
    val rotateRunnable: Runnable = PipActionRunnable(this, 1)

    @JvmField
    val toggleRunnable = PipActionRunnable(this, 3)

    // Drag state of the divider (FloatTouchListener)
    @JvmField
    var startOffset = 0f

    @JvmField
    var endOffset = 0f

    @JvmField
    var dragOffset = 0f

    @JvmField
    var isAnimatingFlag = false

    @JvmField
    var isRefreshPending = false

    @JvmField
    var isLandscapeSwapped = false

    /** In portrait the panels are stacked and the weight is a percent height. */
    @JvmField
    var useTransitionAnimation = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))

    /** The sides are swapped: the left app is shown on the right. */
    @JvmField
    var isExpanded = StringDecoder.decode(byteArrayOf()) == KvStore.getString(StringDecoder.decode(byteArrayOf()))

    /** A weight waits for the next animation frame (toggleRunnable). */
    @JvmField
    var isPaused = false

    @JvmField
    var pendingValue: Float? = null

    /** The second panel's loader, started late by [loadPipAfter]. */
    val pipDisplayManager: PipDisplayManager?
        get() = rightLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = inflater.inflate(R.layout.fragment_desktop_panel, container, false) as ConstraintLayout
        val leftFrame = root.findViewById<FrameLayout>(R.id.panel_left_frame)
        val leftContainer = root.findViewById<FrameLayout>(R.id.panel_left_container)
        val binding = FragmentBinding(
            root,
            root.findViewById(R.id.panel_left_selector),
            root.findViewById(R.id.panel_left_reset),
            leftContainer,
            root.findViewById(R.id.panel_right_selector),
            root.findViewById(R.id.panel_right_reset),
            root.findViewById(R.id.panel_right_container),
            leftContainer,
            root,
            leftFrame,
            root,
            root.findViewById<TextView>(R.id.panel_weight_tip),
            root.findViewById(R.id.panel_action_bar)
        )
        viewBinding = binding
        return root
    }

    override fun onViewCreated(view: View) {
        val binding = viewBinding ?: return
        panelView = binding.rootView
        actionTarget = binding
        fragmentBinding = binding
        touchHelper = BindingFragmentPair(binding, this)

        applyPanelWeight(storedWeight())
        if (isExpanded) applySides()

        val clickListener = FragmentClickListener(binding, this)
        arrayOf(binding.leftSelector, binding.leftResetButton, binding.rightSelector, binding.rightResetButton)
            .forEach { it.setOnClickListener(clickListener) }
        val divider = binding.rootView.findViewById<View>(R.id.panel_divider)
        divider.setOnTouchListener(
            FloatTouchListener(FragmentMainBinding(binding.rootView, binding.anchor, binding.handle, binding.panel), 1, this)
        )

        binding.tipView.post(HideViewsRunnable(binding, 0))
        binding.anchor.postDelayed(slideRunnable, 1500L)
        binding.anchor.postDelayed(rotateRunnable, 1500L)
        binding.anchor.post(PipActionRunnable(this, 2))
    }

    override fun onDestroyView() {
        viewBinding?.rootView?.let { root ->
            root.removeCallbacks(slideRunnable)
            root.removeCallbacks(rotateRunnable)
            root.removeCallbacks(toggleRunnable)
        }
        loadingJob?.cancel(null)
        loadingJob = null
        leftLoader?.destroyWithReason(logTag)
        rightLoader?.destroyWithReason(logTag)
        leftLoader = null
        rightLoader = null
        viewBinding?.leftPanelContainer?.removeAllViews()
        viewBinding?.rightPanelContainer?.removeAllViews()
        panelView = null
        actionTarget = null
        fragmentBinding = null
        touchHelper = null
        viewBinding = null
        super.onDestroyView()
    }

    override fun handleExternalLaunch(packageName: String, mandatory: Boolean?) {
        if (packageName == KvStore.getString(StringDecoder.decode(byteArrayOf()))) loadLeftPanel(mandatory)
        if (packageName == KvStore.getString(StringDecoder.decode(byteArrayOf()))) loadRightPanel(mandatory)
    }

    override fun scheduleRedraw() {
        viewBinding?.anchor?.post(PipActionRunnable(this, 4))
    }

    fun isActive(): Boolean = isAdded && view != null

    fun isPortrait(): Boolean = resources.configuration.orientation == 1

    /** Starts the stored app of the left panel again; [force] null reads the app's own flag. */
    fun loadLeftPanel(force: Boolean?) {
        val binding = viewBinding ?: return
        loadPanel(leftLoader, binding.leftPanelContainer, KvStore.getString(StringDecoder.decode(byteArrayOf())), force)
    }

    fun loadRightPanel(force: Boolean?) {
        val binding = viewBinding ?: return
        loadPanel(rightLoader, binding.rightPanelContainer, KvStore.getString(StringDecoder.decode(byteArrayOf())), force)
    }

    private fun loadPanel(loader: PipDisplayManager?, container: FrameLayout, stored: String, force: Boolean?) {
        if (loader == null || TextUtils.isEmpty(stored)) return
        val name = UiUtils.buildComponentName(stored)
        SettingBackupDefaults.writeLog(logTag, "" + name)
        loader.attachToLayout(container, name, force ?: JsonPreferenceStore.getFlag(stored), StringDecoder.decode(byteArrayOf()), false)
    }

    /** The divider fades: the frame handle. */
    fun animateAlpha(duration: Long, alpha: Float) {
        val divider = viewBinding?.rootView?.findViewById<View>(R.id.panel_divider) ?: return
        divider.animate().cancel()
        divider.animate().alpha(alpha).setDuration(duration).start()
    }

    /** The selectors and restart buttons fade. */
    fun animateViewsAlpha(duration: Long, alpha: Float) {
        val binding = viewBinding ?: return
        arrayOf(binding.leftSelector, binding.leftResetButton, binding.rightSelector, binding.rightResetButton).forEach { v ->
            v.animate().cancel()
            v.animate().alpha(alpha).setDuration(duration).start()
        }
    }

    /** Sets the left frame's share of the page (0.2..0.8) and shows it in the tip. */
    fun applyPanelWeight(weight: Float) {
        val binding = viewBinding ?: return
        val params = binding.handle.layoutParams as ConstraintLayout.LayoutParams
        if (isPortrait() && useTransitionAnimation) {
            params.matchConstraintPercentHeight = weight
        } else {
            params.matchConstraintPercentWidth = weight
        }
        binding.handle.layoutParams = params
        (binding.tipView as TextView).text = "${(weight * 100).roundToInt()}%"
    }

    /** The drag ended on [weight]. */
    fun setPanelWeight(weight: Float) {
        applyPanelWeight(weight)
    }

    fun toggleExpanded() {
        isExpanded = !isExpanded
        applySides()
    }

    private fun storedWeight(): Float {
        val percent = KvStore.getString(StringDecoder.decode(byteArrayOf())).toIntOrNull() ?: 50
        return (percent / 100f).coerceIn(0.2f, 0.8f)
    }

    // Puts the left frame at the start (or the end when swapped) and the right panel beside it; the divider stays
    // on the left frame's edge that faces the right panel
    private fun applySides() {
        val binding = viewBinding ?: return
        val root = binding.rootView
        val left = binding.handle.id
        val right = binding.rightPanelContainer.id
        val divider = R.id.panel_divider
        val set = ConstraintSet()
        set.clone(root)
        set.clear(left, ConstraintSet.START)
        set.clear(left, ConstraintSet.END)
        set.clear(right, ConstraintSet.START)
        set.clear(right, ConstraintSet.END)
        val facingEdge = if (isExpanded) ConstraintSet.START else ConstraintSet.END
        set.connect(divider, ConstraintSet.START, left, facingEdge)
        set.connect(divider, ConstraintSet.END, left, facingEdge)
        if (isExpanded) {
            set.connect(left, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            set.connect(right, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            set.connect(right, ConstraintSet.END, left, ConstraintSet.START)
        } else {
            set.connect(left, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            set.connect(right, ConstraintSet.START, left, ConstraintSet.END)
            set.connect(right, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
        set.applyTo(root)
    }

    companion object
}
