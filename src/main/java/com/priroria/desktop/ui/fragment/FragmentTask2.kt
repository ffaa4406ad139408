package com.priroria.desktop.ui.fragment

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.KvStore as FeaturePrefs
import com.priroria.desktop.utils.MemoryMonitor
import com.priroria.desktop.utils.PermissionHelper
import com.priroria.desktop.utils.music.AcViewHolder as MusicFloatWindow
import com.priroria.desktop.utils.user.UserInfoHelper

class FragmentTask2(
    val host: AccountFragment,
    val kind: Int,
) : () -> kotlin.Unit {
    override fun invoke() {
        val account = host
        when (kind) {
        0 -> {
            if (account.monitorHandle != null) {
                val monitor = MemoryMonitor.getInstance()
                monitor.needsRefresh = true
                monitor.lastRefreshTime = 0L
            }
            PermissionHelper.dismissPopupAndRun(FragmentTask2(account, 1))
        }
        1 -> {
            if (FeaturePrefs.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                account.barHolder?.itemView?.postDelayed(FragmentDelayedTask(account,1), 5_000L)
            } else account.disableMusicCard()
            if (account.musicWindow == null) {
                account.musicWindow = MusicFloatWindow()
                account.barHolder?.itemView?.postDelayed(FragmentDelayedTask(account,2), 1_000L)
            }
            CoroutineScopeHolder.launchScoped { AccountFragment.openContentActivity() }
            if (UserInfoHelper.isLoggedIn()) {
                CoroutineScopeHolder.launchScoped { AccountFragment.openEnergyRecordPage() }
            }
        }
        else      -> {
            if (CarAccessibilityService.instance?.floatNavBarBaseView?.isShowing != true) {
                account.initFloatBars()
                account.floatNavBar?.show(null, StringDecoder.decode(byteArrayOf()), null)
                account.floatTopBar?.showView(null)
            } else {
                account.floatNavBar?.hide()
                account.floatTopBar?.dismiss()
                account.floatNavBar = null
                account.floatTopBar = null
            }
        }
    }
    }
}
