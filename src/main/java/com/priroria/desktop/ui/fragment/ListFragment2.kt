package com.priroria.desktop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.adapter.DesktopCardAdapter
import com.priroria.desktop.utils.ItemSource

/**
 * First page of the pager panel of [DesktopFragment]: the desktop's cards, each with its on/off switch
 * ([DesktopCardAdapter] over [ItemSource]); a setting that changes an entry refreshes it through [listAdapter].
 */
class ListFragment2 : Fragment() {

    var listAdapter: RecyclerView.Adapter<*>? = DesktopCardAdapter(ItemSource.getCardItems())
        set(value) {
            field = value
            recyclerView?.adapter = value
        }

    private var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = listAdapter
            recyclerView = it
        }

    override fun onDestroyView() {
        recyclerView?.adapter = null
        recyclerView = null
        super.onDestroyView()
    }

    companion object SettingsFragmentCompanion {
        @JvmField
        val companion: SettingsFragmentCompanion = this
    }
}
