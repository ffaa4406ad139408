package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ChromeClient
import com.priroria.desktop.R

/** Download progress of the app self-update; UpdateDialogCallback sets [progress] and closes it when done. */
class UpdateDialog : BaseFloatDialog<ChromeClient>({ inflater: LayoutInflater ->
    ChromeClient(inflater.inflate(R.layout.update_progress_dialog, null, false) as ConstraintLayout)
}) {

    /** Download progress in percent (0..100). */
    @JvmField
    var progress: Int = 0

    override fun bindView(binding: ChromeClient) {
        updateProgressView()
    }

    /** Shows [progress] on the bar and as text; call on the main thread. */
    fun updateProgressView() {
        val root = binding?.root ?: return
        root.findViewById<ProgressBar>(R.id.update_progress_bar)?.progress = progress
        root.findViewById<TextView>(R.id.update_progress_text)?.text = "$progress%"
    }
}
