package recycler

import app.adapter.BaseListAdapter

/** Keeps a list's look right after rows were removed (DialogClickListener kind 5). */
object EmptyStateHelper {

    /** Once the last row is gone, redraws the whole list so that nothing of the removed rows stays on screen. */
    fun update(adapter: BaseListAdapter) {
        if (adapter.items.isEmpty()) {
            adapter.notifyDataSetChanged()
        }
    }
}
