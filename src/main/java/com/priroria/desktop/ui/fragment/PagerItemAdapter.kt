package com.priroria.desktop.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerItemAdapter(
    private val owner: BaseFragment<*>,
    private val type: Int,
) : FragmentStateAdapter(owner) {

    override fun getItemCount(): Int = when (type) {
        0 -> (owner as DesktopFragment).fragments!!.size
        else -> (owner as PipStartFragment).cachedApps!!.size
    }

    override fun createFragment(position: Int): Fragment = when (type) {
        0 -> (owner as DesktopFragment).fragments!![position]
        else -> (owner as PipStartFragment).cachedApps!![position].createFragment.invoke()
    }

    override fun getItemId(position: Int): Long = when (type) {
        1 -> (owner as PipStartFragment).cachedApps!![position].stableId
        else -> super.getItemId(position)
    }

    override fun containsItem(itemId: Long): Boolean = when (type) {
        1 -> (owner as PipStartFragment).cachedApps!!.any { it.stableId == itemId }
        else -> super.containsItem(itemId)
    }
}
