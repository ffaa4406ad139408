package com.priroria.desktop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * First page of the pager panel of [DesktopFragment]: a list whose adapter ([listAdapter]) the settings set;
 * they refresh it through [listAdapter] when an entry changes.
 */
class ListFragment2 : Fragment() {

    var listAdapter: RecyclerView.Adapter<*>? = null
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
