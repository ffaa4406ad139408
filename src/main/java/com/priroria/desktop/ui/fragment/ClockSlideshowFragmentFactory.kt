package com.priroria.desktop.ui.fragment

import androidx.fragment.app.Fragment

object ClockSlideshowFragmentFactory : () -> Fragment {
    override fun invoke(): ClockSlideshowFragment = ClockSlideshowFragment()
}
