package com.priroria.desktop.ui.fragment

import androidx.fragment.app.Fragment

object PipVehicleStatusFragmentFactory : () -> Fragment {
    override fun invoke(): PipVehicleStatusFragment = PipVehicleStatusFragment()
}
