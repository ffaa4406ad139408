package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

import android.content.Intent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * EventBus subscriber of the navigation card ([DesktopCardHolder2]) while it is attached: hands each
 * navigation-app broadcast posted on the bus to the card.
 */
class NaviStateListener(
    @JvmField val holder: DesktopCardHolder2
) {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNaviIntent(intent: Intent) {
        holder.handleIntent(intent)
    }
}
