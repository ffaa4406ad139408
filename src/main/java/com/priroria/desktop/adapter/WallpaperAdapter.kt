package com.priroria.desktop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import app.tasks2.ClickHandler
import binding.ToggleItemBinding
import com.priroria.desktop.R
import com.priroria.desktop.data.VideoWallpaperConfig
import java.io.File

/**
 * The video wallpaper picker: one check box per video ([VideoWallpaperConfig]); a click ticks or unticks the video
 * (its `select`) and runs [onSelectChanged].
 */
class WallpaperAdapter(items: List<VideoWallpaperConfig> = ArrayList()) : BaseListAdapter(items) {

    var onSelectChanged: (() -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.video_wallpaper_item, parent, false) as ConstraintLayout
        return ItemViewHolder(ToggleItemBinding(root, root.findViewById<CheckBox>(R.id.video_wallpaper_toggle)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val config = item as VideoWallpaperConfig? ?: return
        val binding = (holder as ItemViewHolder).binding
        binding.toggle.text = config.path?.let { File(it).name }
        binding.toggle.isChecked = config.select == 1
        binding.root.setOnClickListener(ClickHandler(config, 6, binding, this))
    }

    class ItemViewHolder(val binding: ToggleItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object
}
