package com.priroria.desktop.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File

/**
 * Pages of the wallpaper slideshow: one picture file per page, repeated without end (the pager starts near the
 * middle of [LOOP_COUNT] pages, so it can be swiped both ways).
 */
class ImagePagerAdapter(private val items: List<String>) : RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {

    class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        if (items.isEmpty()) return
        val path = items[Math.floorMod(position, items.size)]
        Glide.with(holder.imageView).load(File(path)).into(holder.imageView)
    }

    override fun getItemCount(): Int = if (items.isEmpty()) 0 else LOOP_COUNT

    companion object {
        const val LOOP_COUNT = 100000
    }
}
