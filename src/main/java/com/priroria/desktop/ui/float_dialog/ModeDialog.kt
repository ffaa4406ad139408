package com.priroria.desktop.ui.float_dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.view.ConfigSliderView
import com.priroria.desktop.view.MiSansTextView
import unnamed.UiUtils

/**
 * Asks for a size ([width] × [height], on two sliders, [IntSettingSetter] keeps them); the confirm button
 * ([ActionClickListener] 3) stores it for [type] and runs [onConfirmed]. The settings list opens it.
 */
open class ModeDialog : BaseFloatDialog<ModeDialog.SizeBinding>(SizeBinding::make) {

    /** Title, the two sliders and the confirm button in a panel; [frame] marks the region where one is shown. */
    class SizeBinding(
        private val rootView: FrameLayout,
        @JvmField val panel: LinearLayout,
        @JvmField val title: TextView,
        @JvmField val widthSlider: ConfigSliderView,
        @JvmField val heightSlider: ConfigSliderView,
        @JvmField val confirmButton: MiSansTextView,
        @JvmField val frame: View,
    ) : ViewBinding {
        override fun getRoot(): FrameLayout = rootView

        companion object {
            fun make(inflater: LayoutInflater): SizeBinding {
                val context = inflater.context
                val root = FrameLayout(context)
                val frame = View(context)
                frame.visibility = View.GONE
                root.addView(frame, FrameLayout.LayoutParams(0, 0))
                val panel = LinearLayout(context)
                panel.orientation = LinearLayout.VERTICAL
                // as wide as OptionDialog2
                root.addView(panel, FrameLayout.LayoutParams(BaseFloatDialog.panelWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
                val title = TextView(context)
                val widthSlider = ConfigSliderView(context)
                val heightSlider = ConfigSliderView(context)
                val confirm = MiSansTextView(context)
                panel.addView(title)
                panel.addView(widthSlider)
                panel.addView(heightSlider)
                panel.addView(confirm)
                return SizeBinding(root, panel, title, widthSlider, heightSlider, confirm, frame)
            }
        }
    }

    @JvmField
    var width = 0

    @JvmField
    var height = 0

    /** Which size is asked for (1 or 2); picks where it is stored. */
    @JvmField
    var type = 1

    /** Run once the size is stored. */
    @JvmField
    var onConfirmed: (() -> Any?)? = null

    /** [ActionClickListener] kind of the confirm button. */
    protected open fun confirmKind(): Int = 3

    /** Shows the dialog for [type] under [title]; closes it when already shown. */
    fun show(type: Int, title: String) {
        if (isShowing) {
            dismiss()
            return
        }
        this.type = type
        if (width <= 0) width = ScreenUtils.getScreenWidth() / 2
        if (height <= 0) height = ScreenUtils.getScreenHeight() / 2
        cancelable = true
        isModal = true
        show(Gravity.CENTER, 0, 0)
        val views = binding ?: return
        views.title.text = title
        UiUtils.setTextViewColor(views.title)
        views.confirmButton.setText(android.R.string.ok)
        views.confirmButton.setOnClickListener(ActionClickListener(this, confirmKind()))
        views.widthSlider.setValueFrom(1f)
        views.widthSlider.setValueTo(ScreenUtils.getScreenWidth().toFloat())
        views.heightSlider.setValueFrom(1f)
        views.heightSlider.setValueTo(ScreenUtils.getScreenHeight().toFloat())
        views.widthSlider.setValue(width)
        views.heightSlider.setValue(height)
        bindSliders(views)
        onShownFor(views)
    }

    protected open fun bindSliders(views: SizeBinding) {
        views.widthSlider.setOnValueChangeListener(IntSettingSetter(this, 0))
        views.heightSlider.setOnValueChangeListener(IntSettingSetter(this, 1))
    }

    protected open fun onShownFor(views: SizeBinding) {}
}
