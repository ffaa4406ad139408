package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import com.priroria.desktop.utils.AppLauncher
import databinding.NavItemBinding

/**
 * Home button (DialogClickListener, default nav click): posted 100 ms after the bus has been told of the click, it
 * opens the default launcher as the click does without that notice; kind 0 after a signed-in click, 1 otherwise.
 */
class NavRetryRunnable(@JvmField val binding: NavItemBinding, @JvmField val kind: Int) : Runnable {

    override fun run() {
        AppLauncher.openDefault(binding.root)
    }
}
