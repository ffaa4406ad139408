package com.priroria.desktop.adapter

import android.content.Context
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.view.RoundedImageView
import databinding.ItemSelectAppBinding

/**
 * App picker list: the launchable apps ([apps]) with their icon, name and a check box; the rows shown are the
 * apps matching the last [applyFilter]. [mode] 0 picks one app ([selectedInfo]), 1 a white list of up to ten
 * apps, any other mode any number of apps; [onSelectionChanged] runs when the picked set changes.
 */
class AppListAdapter(
    apps: List<ResolveInfo>,
    val mode: Int = 2
) : BaseQuickAdapter<ResolveInfo, AppListAdapter.AppListViewHolder>(apps) {

    /** Every app the list holds: the last list handed in ([submitList]), which [applyFilter] narrows. */
    var apps: List<ResolveInfo> = apps
        private set

    override fun submitList(list: List<ResolveInfo>?) {
        apps = list ?: emptyList()
        super.submitList(list)
    }

    /** Package names of the picked apps. */
    val selectedPackages: MutableSet<String> = LinkedHashSet()

    /** The app picked in single-choice mode. */
    var selectedInfo: ResolveInfo? = null

    var onSelectionChanged: (() -> Unit)? = null

    fun isAllSelected(): Boolean =
        apps.isNotEmpty() && apps.all { selectedPackages.contains(it.activityInfo.packageName) }

    /** Whether every app is selected (drives the select-all / clear toggle label). */
    val isEnabled: Boolean
        get() = isAllSelected()

    /** Called when the selection changes; the same slot as [onSelectionChanged]. */
    var onChanged: (() -> Unit)?
        get() = onSelectionChanged
        set(value) { onSelectionChanged = value }

    /** Shows the apps whose name or package name holds [filter] (all of them when it is empty). */
    fun applyFilter(filter: String?) {
        val text = filter?.trim().orEmpty()
        if (text.isEmpty()) {
            super.submitList(apps)
            return
        }
        val packageManager = App.getContext().packageManager
        super.submitList(apps.filter {
            it.loadLabel(packageManager).toString().contains(text, ignoreCase = true) ||
                it.activityInfo.packageName.contains(text, ignoreCase = true)
        })
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): AppListViewHolder =
        AppListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_app, parent, false) as ConstraintLayout)

    override fun onBindViewHolder(holder: AppListViewHolder, position: Int, item: ResolveInfo?) {
        if (item == null) return
        val packageManager = holder.itemView.context.packageManager
        val packageName = item.activityInfo.packageName
        holder.icon.setImageDrawable(item.loadIcon(packageManager))
        holder.title.text = item.loadLabel(packageManager)
        holder.binding.checkBox.isChecked = selectedPackages.contains(packageName)
        holder.itemView.setOnClickListener(
            if (mode == 0) ActionClickListener(this, packageName, item, holder.binding, 0)
            else CheckClickListener(holder.binding, this, packageName, if (mode == 1) 0 else 1)
        )
    }

    class AppListViewHolder(root: ConstraintLayout) : RecyclerView.ViewHolder(root) {
        val binding = ItemSelectAppBinding(root, root.findViewById<CheckBox>(R.id.select_app_check))
        val icon: RoundedImageView = root.findViewById(R.id.select_app_icon)
        val title: TextView = root.findViewById(R.id.select_app_title)
    }

    companion object {
        /** Sizes the row's icon to [sizePx], no wider than the row's content. */
        @JvmStatic
        fun applyIconSize(holder: AppListViewHolder, sizePx: Int, imageView: RoundedImageView) {
            val contentWidth = holder.itemView.width - holder.itemView.paddingStart - holder.itemView.paddingEnd
            val size = if (contentWidth in 1 until sizePx) contentWidth else sizePx
            val params = imageView.layoutParams
            params.width = size
            params.height = size
            imageView.layoutParams = params
        }
    }
}
