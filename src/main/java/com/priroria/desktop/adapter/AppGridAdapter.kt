package com.priroria.desktop.adapter

import android.content.Context
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import com.priroria.desktop.R

/**
 * Grid of launchable apps ([apps]) with their icon and name, for the app dialogs; [mode] is the dialog's mode.
 * A click hands the app to [onItemClick].
 */
class AppGridAdapter(val apps: List<ResolveInfo>, val mode: Int) : BaseListAdapter(apps) {

    var onItemClick: ((ResolveInfo) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AppViewHolder(LayoutInflater.from(context).inflate(R.layout.app_grid_item, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val info = item as ResolveInfo? ?: return
        holder as AppViewHolder
        val packageManager = holder.itemView.context.packageManager
        holder.icon.setImageDrawable(info.loadIcon(packageManager))
        holder.name.text = info.loadLabel(packageManager)
        holder.itemView.setOnClickListener { onItemClick?.invoke(info) }
    }

    class AppViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val icon: ImageView = root.findViewById(R.id.app_grid_icon)
        val name: TextView = root.findViewById(R.id.app_grid_name)
    }
}
