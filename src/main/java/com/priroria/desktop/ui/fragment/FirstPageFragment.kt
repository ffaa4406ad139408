package com.priroria.desktop.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.priroria.desktop.adapter.DesktopStateCardAdapter
import com.priroria.desktop.utils.ItemSource
import databinding.FirstPageBinding

/**
 * First tab of [DesktopPagerFragment]: the desktop's cards, each with its on/off switch. Its view comes from [binding]
 * (built by the pager); [initViews] lays out its list and fills it.
 */
class FirstPageFragment {

    var binding: FirstPageBinding? = null

    var pager: ViewPager2? = null

    fun initViews() {
        val binding = binding ?: return
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = DesktopStateCardAdapter().apply { submitList(ItemSource.getCardItems()) }
    }
}
