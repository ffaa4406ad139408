package com.priroria.desktop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.tasks2.ClickHandler
import binding.AppItemHolder
import com.priroria.desktop.R
import com.priroria.desktop.data.AppCenterItem
import com.priroria.desktop.utils.ViewUtils

/**
 * One page of the app center ([AppCenterAdapter]): a grid slot per item with the app's icon; an empty slot
 * (placeholder) shows nothing. A tap on an app reports its package name to [onClick] (through ClickHandler
 * kind 1), a long press hands the slot's view and item to [onItemLongPress]; the drag callbacks are the
 * page's, kept for the page's drag listener.
 */
class AppAdapter(
    val items: List<AppCenterItem>,
    val onDragStart: (Any?) -> Unit,
    val onItemLongPress: (View, AppCenterItem) -> Unit,
    val onDrop: (Any?) -> Unit,
    val onHover: (Int, Any?) -> Unit,
    val onClick: (Any?) -> Unit
) : RecyclerView.Adapter<AppAdapter.AppViewHolder>() {

    fun onPackageClick(packageName: String?) {
        onClick(packageName)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_app_center, parent, false) as ConstraintLayout
        return AppViewHolder(AppItemHolder(root, root.findViewById<ImageView>(R.id.app_center_icon)))
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.root.alpha = 1f
        if (item.isPlaceholder) {
            binding.icon.setImageDrawable(null)
            binding.root.setOnClickListener(null)
            binding.root.setOnLongClickListener(null)
            binding.root.isLongClickable = false
            return
        }
        ViewUtils.loadAppIcon(binding.icon, item.packageName)
        binding.root.setOnClickListener(ClickHandler(this, 1, item, binding))
        binding.root.setOnLongClickListener { view ->
            onItemLongPress(view, item)
            true
        }
    }

    class AppViewHolder(val binding: AppItemHolder) : RecyclerView.ViewHolder(binding.root)
}
