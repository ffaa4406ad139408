package touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import controlcenter.ControlCenterSettings
import registry.LogTagRegistry
import repository.TopIconRepository

/**
 * Drag to reorder the control centre's top bar ([adapter] shows the shown items of [TopIconRepository]); each
 * move is stored at once, the hidden items keeping their places after the shown ones.
 */
class BarItemTouchCallback(private val adapter: RecyclerView.Adapter<*>) :
    ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        val all = TopIconRepository.loadAll()
        val shown = LogTagRegistry.filterVisible(all).map { it.key }.toMutableList()
        if (from !in shown.indices || to !in shown.indices) return false
        shown.add(to, shown.removeAt(from))
        ControlCenterSettings.saveOrder(shown + all.map { it.key }.filter { it !in shown })
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
