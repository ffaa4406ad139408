package com.priroria.desktop.adapter

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Row of a task group ([AdapterItem]) in the automation task tree: its open switch stores the group's open state
 * (DispatchingFunction kind 1).
 */
class AcViewHolder(@JvmField val binding: Views) : RecyclerView.ViewHolder(binding.root) {

    class Views(private val root: View, @JvmField val switchView: CompoundButton) : ViewBinding {
        override fun getRoot(): View = root
    }
}
