package com.priroria.desktop.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.priroria.desktop.utils.CoroutineScopeHolder
import dorvobex.navadapter.BarNavAdapter
import databinding.PageListBinding

/**
 * Second tab of [DesktopPagerFragment]: the grid of installed apps. Its view comes from [binding] (built by the pager);
 * [initViews] loads the app list in the background and binds it once ([AdapterBindCoroutine]).
 */
class SecondPageFragment {

    var binding: PageListBinding? = null

    /** The binding the running load was started for; a load that finishes for another one is dropped. */
    @JvmField
    var currentBinding: PageListBinding? = null

    @JvmField
    var adapter: BarNavAdapter? = null

    var pager: ViewPager2? = null

    fun initViews() {
        val binding = binding ?: return
        currentBinding = binding
        adapter = null
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, SPAN_COUNT)
        CoroutineScopeHolder.launchScoped(AdapterBindCoroutine(this, binding, null))
    }

    companion object {
        const val SPAN_COUNT = 5
    }
}
