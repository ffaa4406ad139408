package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.view.MiSansTextView
import com.priroria.desktop.view.TimeWallpaperDownloadProgressView
import databinding.FragmentProgressBinding

class DownloadProgressDialog : BaseFloatDialog<FragmentProgressBinding>(ProgressBindingInflater) {
    var progress: Int = DEFAULT_PROGRESS

    init {
        cancelable = true
        dimBehind = false
        dimAmount = 0.35f
    }

    // 200dp rounded to pixels
    override fun getDialogHeight(): Int = (App.context.resources.displayMetrics.density * 200.0f + 0.5f).toInt()

    override fun getDialogWidth(): Int = (App.context.resources.displayMetrics.density * 200.0f + 0.5f).toInt()

    fun updateProgressView() {
        val binding = binding
        if (binding != null) {
            binding.progress.setProgress(progress)
            binding.text.text = binding.root.context.getString(com.priroria.desktop.R.string.web_progress, progress)
        }
    }

    companion object {
        const val DEFAULT_PROGRESS = 0
    }


    object ProgressBindingInflater : (LayoutInflater) -> FragmentProgressBinding {
        override fun invoke(inflater: LayoutInflater): FragmentProgressBinding {
            val view = LogFormatter.inflate(byteArrayOf(37, 114), inflater, com.priroria.desktop.R.layout.fragment_progress, null, false)
            val content = view as FrameLayout
            var missingId = com.priroria.desktop.R.id.progress
            val existing = androidx.viewbinding.ViewBindings.findChildViewById(view, com.priroria.desktop.R.id.progress) as TimeWallpaperDownloadProgressView?
            if (existing != null) {
                missingId = com.priroria.desktop.R.id.text
                val textView = androidx.viewbinding.ViewBindings.findChildViewById(view, com.priroria.desktop.R.id.text) as MiSansTextView?
                if (textView != null) {
                    return FragmentProgressBinding(content, content, existing, textView)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw java.lang.NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }
    }
}
