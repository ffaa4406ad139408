package com.priroria.desktop.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dialog.theme.SettingsItem
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavActionRunnable
import com.priroria.desktop.view.MiSansTextView
import gesture.GestureHandler

/**
 * Second page of the three-panel desktop pager (TabCatalog, HomeFragment2Factory).
 * It follows its own size: a size change (LayoutChangeListener2 kind 0) lays it out again for the new width and
 * height; a double tap switches between the full and the compact layout, a long press opens the action dialog and
 * a tap closes the open popup (GestureHandler, home mode). Once its views stand, it reads the themes off the main
 * thread (NavActionRunnable 17), which hands them back to the page (UiActionRunnable 4).
 */
class HomeFragment2 : Fragment() {

    var rootLayout: FrameLayout? = null
    var statusText: TextView? = null

    /** The popup shown over the page, closed by a tap. */
    var popup: PopupWindow? = null

    /** The page's views while it has them: its root and status line. */
    class Binding(val root: FrameLayout, val statusText: TextView)

    var binding: Binding? = null

    /** The themes listed on the page (UiActionRunnable 4, from NavActionRunnable 17). */
    var settingsItems: ArrayList<SettingsItem?> = ArrayList()

    private val layoutChangeListener = LayoutChangeListener2(this, 0)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val text = MiSansTextView(context)
        text.gravity = Gravity.CENTER
        root.addView(text, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val detector = GestureDetector(context, GestureHandler(this, GestureHandler.MODE_HOME_FRAGMENT))
        root.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        rootLayout = root
        statusText = text
        binding = Binding(root, text)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addOnLayoutChangeListener(layoutChangeListener)
        refreshLayout()
        Thread(NavActionRunnable(this, 17)).start()
    }

    override fun onDestroyView() {
        rootLayout?.removeOnLayoutChangeListener(layoutChangeListener)
        popup?.dismiss()
        popup = null
        rootLayout = null
        statusText = null
        binding = null
        super.onDestroyView()
    }

    /** Lays the page out for the current [layoutState]: the compact layout keeps a margin round the content. */
    fun refreshLayout() {
        val root = rootLayout ?: return
        val padding = if (layoutState == LAYOUT_COMPACT) root.resources.displayMetrics.density.times(24).toInt() else 0
        root.setPadding(padding, padding, padding, padding)
    }

    /** Scales the content to the page's [width] x [height] (pixels). */
    fun applySize(width: Int, height: Int) {
        val text = statusText ?: return
        if (width <= 0 || height <= 0) return
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, minOf(width, height) / 8f)
    }

    fun handleDoubleTap() {
        layoutState = if (layoutState == LAYOUT_COMPACT) LAYOUT_FULL else LAYOUT_COMPACT
        refreshLayout()
        rootLayout?.let { applySize(it.width, it.height) }
    }

    /** Shows [item] as the chosen theme under the status line. */
    fun bindSettingsItem(item: SettingsItem) {
        binding?.statusText?.append("\n" + item.title)
    }

    fun handleSingleTap() {
        popup?.dismiss()
        popup = null
    }

    companion object {
        /** Position of this page in the pager (TabCatalog). */
        const val PAGE_INDEX = 1

        const val LAYOUT_FULL = 0
        const val LAYOUT_COMPACT = 1

        /** Full or compact layout, shared by every instance of the page. */
        @JvmField
        var layoutState = LAYOUT_FULL
    }
}
