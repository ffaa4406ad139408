package app.desktop.click

import com.priroria.desktop.adapter.AppListAdapter

/** Marks exactly [packages] as picked and redraws the list (select all: ClickListener 24). */
internal fun AppListAdapter.updateSelection(packages: Collection<String>) {
    selectedPackages.clear()
    selectedPackages.addAll(packages)
    notifyDataSetChanged()
    onSelectionChanged?.invoke()
}
