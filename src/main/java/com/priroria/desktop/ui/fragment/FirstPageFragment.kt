package com.priroria.desktop.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import databinding.FirstPageBinding

/**
 * First tab of [DesktopPagerFragment]. Its view comes from [binding] (built by the pager); [initViews] lays out its list.
 */
class FirstPageFragment {

    var binding: FirstPageBinding? = null

    var pager: ViewPager2? = null

    fun initViews() {
        val binding = binding ?: return
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
}
