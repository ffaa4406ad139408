package com.priroria.desktop.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import app.tasks2.ClickHandler
import com.priroria.desktop.R
import com.priroria.desktop.view.RoundedImageView
import databinding.ItemSelectAppBinding

/**
 * Multiple-choice list of apps by package name: icon, name and a check box each. A click ticks or unticks the app
 * in [selectedPackages] and copies the selection into [filterState], which keeps it while the list is filtered.
 */
class AppSelectAdapter(
    packages: List<String> = ArrayList(),
    val filterState: FilterState = FilterState(),
) : BaseListAdapter(packages) {

    val selectedPackages: MutableSet<String> = LinkedHashSet(filterState.selectedPackages)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SelectHolder(LayoutInflater.from(context).inflate(R.layout.item_select_app, parent, false) as ConstraintLayout)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val packageName = item as String? ?: return
        holder as SelectHolder
        val packageManager = holder.itemView.context.packageManager
        try {
            val info = packageManager.getApplicationInfo(packageName, 0)
            holder.icon.setImageDrawable(info.loadIcon(packageManager))
            holder.title.text = info.loadLabel(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            holder.icon.setImageDrawable(null)
            holder.title.text = packageName
        }
        holder.binding.checkBox.isChecked = selectedPackages.contains(packageName)
        holder.itemView.setOnClickListener(ClickHandler(this, 2, packageName, holder))
    }

    /** The packages picked, kept apart from the (filtered) list shown. */
    class FilterState {
        val selectedPackages: MutableSet<String> = LinkedHashSet()
    }

    class SelectHolder(root: ConstraintLayout) : RecyclerView.ViewHolder(root) {
        val binding = ItemSelectAppBinding(root, root.findViewById<CheckBox>(R.id.select_app_check))
        val icon: RoundedImageView = root.findViewById(R.id.select_app_icon)
        val title: TextView = root.findViewById(R.id.select_app_title)
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }
}
