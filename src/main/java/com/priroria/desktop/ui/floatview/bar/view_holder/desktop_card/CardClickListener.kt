package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

import android.view.View
import app.tasks.StringFormatter
import com.priroria.desktop.utils.AppContextHolder

/**
 * Clicks of the navigation card ([DesktopCardHolder2]): the turn button (0), the cover (1), the content (2),
 * the cruise icon (3) and the navigation icon (4) all open the chosen navigation app.
 */
class CardClickListener(
    @JvmField val holder: DesktopCardHolder2,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
        when (kind) {
            0, 1, 2, 3, 4 -> holder.onCardClick()
        }
    }
}
