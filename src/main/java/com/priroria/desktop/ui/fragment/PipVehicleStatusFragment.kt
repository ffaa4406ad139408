package com.priroria.desktop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.view.pip.PipTripleVehicleStatusView
import databinding.IncludedCellBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.tasks2.LongClickHandler

class PipVehicleStatusFragment : Fragment() {

    var binding: IncludedCellBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = LogFormatter.inflate(byteArrayOf(), inflater, R.layout.pip_vehicle_status_fragment, container, false)
        val content = ViewBindings.findChildViewById(view, R.id.pip_content) as PipTripleVehicleStatusView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.pip_content))
        binding = IncludedCellBinding(view as FrameLayout, content, 3)
        return view
    }

    override fun onDestroyView() {
        binding?.let { disableLongClick(it.content as PipTripleVehicleStatusView) }
        (binding?.content as PipTripleVehicleStatusView?)?.release()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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
