package com.priroria.desktop.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.view.pip.PipTripleVehicleStatusView
import databinding.IncludedCellBinding
import e0.s_2
import kotlinx.coroutines.J_2
import app.tasks2.LongClickHandler

class PipVehicleStatusFragment : s_2() {

    var binding: IncludedCellBinding? = null

    override fun D(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = LogFormatter.inflate(byteArrayOf(), inflater, R.layout.pip_vehicle_status_fragment, container, false)
        val content = J_2.u(R.id.pip_content, view) as PipTripleVehicleStatusView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.pip_content))
        binding = IncludedCellBinding(view as FrameLayout, content, 3)
        return view
    }

    override fun F() {
        binding?.let { disableLongClick(it.content as PipTripleVehicleStatusView) }
        (binding?.content as PipTripleVehicleStatusView?)?.release()
        binding = null
        E = true
    }

    override fun O(view: View) {
        J_2.s(view)
        binding?.let { enableLongClick(it.content as PipTripleVehicleStatusView) }
    }

    companion object {
        @JvmStatic
        fun enableLongClick(view: View) {
            view.setOnLongClickListener(LongClickHandler(18))
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    enableLongClick(view.getChildAt(i))
                }
            }
        }

        @JvmStatic
        fun disableLongClick(view: View) {
            view.setOnLongClickListener(null)
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    disableLongClick(view.getChildAt(i))
                }
            }
        }
    }
}
