package com.priroria.desktop.adapter

import app.tasks.StringFormatter
import android.view.View
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.AppContextHolder
import databinding.ItemSelectAppBinding
import unnamed.UiUtils

class CheckClickListener(
    val binding: ItemSelectAppBinding,
    val adapter: AppListAdapter,
    val packageName: String?,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val d = packageName
        val b = binding
        when (mode) {
            0 -> {
                StringFormatter.track(byteArrayOf( 94, 100, 91, 3, 7, 33, 81, 110, 87, 47, 35), view.context, AppContextHolder.getInstance(), view.context)
                val wasChecked = b.checkBox.isChecked
                if (wasChecked) {
                    adapter.selectedPackages?.remove(d)
                    b.checkBox.isChecked = false
                } else {
                    if ((adapter.selectedPackages?.size ?: 0) < 10) {
                        adapter.selectedPackages?.add(d!!)
                        b.checkBox.isChecked = true
                    } else {
                        b.checkBox.isChecked = false
                        UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.maxWhiteList))
                    }
                }
            }
            else -> {
                StringFormatter.track(byteArrayOf( 80, 125, 30, 122, 6, 73, 25, 126, 86, 32, 115), view.context, AppContextHolder.getInstance(), view.context)
                val wasChecked = b.checkBox.isChecked
                if (wasChecked) {
                    adapter.selectedPackages?.remove(d)
                    StringDecoder.decode(byteArrayOf( 47, 18, 110, 105, 11))
                } else {
                    d?.let { adapter.selectedPackages?.add(it) }
                    StringDecoder.decode(byteArrayOf( 18, 9, 107, 41, 88))
                }
                b.checkBox.isChecked = !binding.checkBox.isChecked
                adapter.onSelectionChanged?.invoke()
            }
        }
    }
}
