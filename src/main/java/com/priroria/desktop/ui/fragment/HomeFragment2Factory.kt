package com.priroria.desktop.ui.fragment

import androidx.fragment.app.Fragment

object HomeFragment2Factory : () -> Fragment {
    override fun invoke(): HomeFragment2 = HomeFragment2()
}
