package com.priroria.desktop.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * End of the bar's slide animation (CardRepository): the hardware layer used while sliding is dropped again;
 * after sliding out ([mode] 1) the bar is also hidden, unless it was shown again meanwhile.
 */
class LayerTypeUpdater(
    private val repository: CardRepository,
    private val recyclerView: RecyclerView,
    private val mode: Int
) : Runnable {
    override fun run() {
        recyclerView.setLayerType(View.LAYER_TYPE_NONE, null)
        if (mode == 1 && !repository.visible) {
            recyclerView.visibility = View.GONE
        }
    }
}
