package com.priroria.desktop.ui.float_dialog

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import com.priroria.desktop.data.AppInfoData
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardHolder2
import com.priroria.desktop.ui.fragment.DesktopMapFragment
import com.priroria.desktop.utils.ViewUtils
import com.priroria.desktop.utils.music.AcViewHolder as MusicFloatWindow
import databinding.WebCardViews
import viewbinding.BlurBinding
import binding.DesktopCardViews

/**
 * Merged Runnable; [kind] selects the body, run on a view's queue after its owner posted an event:
 * 5 loads the web card's page ([arg] the url), 6 and 7 show a desktop card's icon (the app of [arg], the file
 * [arg]), 11 opens the map app, 13 shows the loaded bitmap [arg], 16 hides a view once it has animated out,
 * 17 starts the music float window's app ([arg] its AppInfoData).
 */
class TaskRunnable(private val target: Any?, private val kind: Int, private val arg: Any?) : Runnable {

    override fun run() {
        when (kind) {
            5 -> {
                val views = (target as WebCardHolder).views as WebCardViews?
                (views?.view as? WebView)?.loadUrl(arg as String)
            }
            6 -> {
                val views = target as DesktopCardViews
                ViewUtils.bindIcon(views.iconView, (arg as DesktopCardHolder2).appInfo?.packageName)
            }
            7 -> ViewUtils.bindIcon((target as BlurBinding).view as? ImageView, arg as String)
            11 -> {
                val fragment = target as DesktopMapFragment
                if (fragment.isAdded) fragment.openMap(arg as View, false)
            }
            13 -> (target as ImageView).setImageBitmap(arg as Bitmap)
            16 -> (target as View).visibility = View.GONE
            17 -> {
                val window = target as MusicFloatWindow
                ViewUtils.launchApp(window.rootView, (arg as AppInfoData?)?.packageName ?: "")
            }
        }
    }
}
