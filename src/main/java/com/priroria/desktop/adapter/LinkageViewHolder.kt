package com.priroria.desktop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.SettingItemBinding

/** Row of [AppConstants] showing one linkage rule: its name and the switch that turns it on or off. */
class LinkageViewHolder(
    parent: ViewGroup,
    val binding: SettingItemBinding = SettingItemBinding.inflate(LayoutInflater.from(parent.context), parent),
) : RecyclerView.ViewHolder(binding.root)
