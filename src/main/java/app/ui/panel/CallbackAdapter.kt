package app.ui.panel

import android.view.View
import android.widget.TextView
import com.priroria.desktop.adapter.QuickBarAdapter
import com.priroria.desktop.data.LyricsResult
import com.priroria.desktop.ui.float_dialog.FloatVideoDialog
import com.priroria.desktop.utils.music.LyricsResultHandler
import com.priroria.desktop.view.ConfigSliderView
import com.priroria.desktop.view.MiSansTextView
import z3.FloatVideoBinding

class CallbackAdapter(val target: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val value = second as Int
                val view = target as ConfigSliderView
                val label: TextView = view.binding.tvValue as MiSansTextView
                label.text = view.valueFormatter?.invoke(value) ?: value.toString()
                view.onValueChange?.invoke(value)
            }

            1 -> {
                val value = second as Int
                (target as QuickBarAdapter).onSliderChange?.invoke(value)
            }

            2 -> {
                val text = second as String
                (target as (String) -> Unit).invoke(text)
            }

            3 -> {
                val value = second as Int
                val fromUser = third as Boolean
                val dialog = target as FloatVideoDialog
                dialog.startMinute = value
                dialog.updateTimeLabel(value)
                // Schedule hiding of the controls once per user drag
                if (fromUser && !dialog.isHideScheduled) {
                    val binding = dialog.binding as FloatVideoBinding?
                    if (binding != null) {
                        val controls: View = binding.controls
                        dialog.isHideScheduled = true
                        controls.postDelayed(dialog.hideControlsTask, 32L)
                    }
                }
            }

            else -> {
                val result = second as LyricsResult?
                (target as LyricsResultHandler).invoke(first, result, third)
            }
        }
        return Unit
    }
}
