package com.priroria.desktop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.custom_bar.CustomClassType
import com.priroria.desktop.utils.ViewListAdapter
import databinding.FirstPageBinding
import databinding.PageListBinding
import databinding.PagerBinding
import app.desktop.click.ListenerDispatcher
import dorvobex.navadapter.TypeTabAdapter
import org.greenrobot.eventbus.ThreadMode

class DesktopPagerFragment : androidx.fragment.app.Fragment() {

    var binding: PagerBinding? = null

    var firstPageFragment: FirstPageFragment? = null
    var secondPageFragment: SecondPageFragment? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PagerBinding.inflate(inflater, container).also { binding = it }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        releasePages()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initPages()
    }

    fun initPages() {
        val binding = binding ?: return

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        val classTypeAdapter = TypeTabAdapter().also { recyclerView.adapter = it }
        classTypeAdapter.listener = ListenerDispatcher(classTypeAdapter, 25, binding)
        classTypeAdapter.setItems(
            mutableListOf(
                CustomClassType(StringDecoder.decode(byteArrayOf()), 0).apply { isSelect = true },
                CustomClassType(StringDecoder.decode(byteArrayOf()), 1),
            )
        )

        releasePages()
        val f1 = FirstPageFragment()
        val f2 = SecondPageFragment()
        firstPageFragment = f1
        secondPageFragment = f2

        val viewPager = binding.viewPager
        f1.binding = FirstPageBinding.inflate(LayoutInflater.from(viewPager.context), viewPager)
        f1.initViews()
        f2.binding = PageListBinding.inflate(LayoutInflater.from(viewPager.context), viewPager)
        f2.initViews()
        viewPager.adapter = ViewListAdapter(
            arrayListOf(
                f1.binding!!.root,
                f2.binding!!.root
            )
        )
        viewPager.offscreenPageLimit = 1
        viewPager.isUserInputEnabled = true
        viewPager.registerOnPageChangeCallback(ClassTypePageChangeListener(classTypeAdapter))
    }

    fun releasePages() {
        firstPageFragment?.let {
            it.binding?.recyclerView?.adapter = null
            it.pager = null
            it.binding = null
        }
        secondPageFragment?.let {
            it.binding?.recyclerView?.adapter = null
            it.binding = null
            it.pager = null
        }
        firstPageFragment = null
        secondPageFragment = null
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: EventBusData) {
        // The event type is read, but no event is handled here.
        data.type
    }

}
