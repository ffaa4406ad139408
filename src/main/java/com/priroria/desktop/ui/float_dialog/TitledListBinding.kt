package com.priroria.desktop.ui.float_dialog

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A title line over a list: the process monitor ([FloatDialog]) and [SettingsPage]. */
class TitledListBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val title: TextView,
    @JvmField val list: RecyclerView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
