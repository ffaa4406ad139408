// Vehicle status page of the pip desktop: two status panels side by side, each showing one item of the status list
// (stepped with its arrows), and a switch between the two unit styles; the arrows and the switch are PipClickListeners.
package com.priroria.desktop.view.pip

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.tasks2.PipClickListener
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.KvStore

class PipTripleVehicleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val TAG: String = "PipTripleVehicleStatusView"

        /** Items a panel can show, in stepping order. */
        private val ITEMS = arrayOf("speed", "power", "battery", "range", "gear", "odometer")
    }

    private var firstIndex = 0
    private var secondIndex = 1
    private val firstText = TextView(context)
    private val secondText = TextView(context)
    private val modeText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(arrow("‹", 1))
        addView(firstText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(arrow("›", 2))
        addView(modeText.apply { setOnClickListener(PipClickListener(this@PipTripleVehicleStatusView, 0)) })
        addView(arrow("‹", 3))
        addView(secondText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(arrow("›", 4))
        refresh()
    }

    private fun arrow(text: String, action: Int) = TextView(context).apply {
        this.text = text
        setPadding(16, 8, 16, 8)
        setOnClickListener(PipClickListener(this@PipTripleVehicleStatusView, action))
    }

    /** Moves the first (or second) panel [delta] items along the status list. */
    fun step(delta: Int, first: Boolean) {
        if (first) {
            firstIndex = Math.floorMod(firstIndex + delta, ITEMS.size)
        } else {
            secondIndex = Math.floorMod(secondIndex + delta, ITEMS.size)
        }
        refresh()
    }

    /** Shows the panels' items and the unit style again (after a step or a settings change). */
    fun refresh() {
        firstText.text = ITEMS[firstIndex]
        secondText.text = ITEMS[secondIndex]
        modeText.text = if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) "A" else "B"
    }

    fun release() {
        for (i in 0 until childCount) getChildAt(i).setOnClickListener(null)
    }
}
