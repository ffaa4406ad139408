package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Defines how an item is bound to a ViewHolder in a multi-type RecyclerView.
 */
interface ItemDelegate {
    fun onAttached(vh: RecyclerView.ViewHolder) {
    }

    fun onDetached(vh: RecyclerView.ViewHolder) {
    }

    fun onViewRecycled(vh: RecyclerView.ViewHolder) {
    }

    fun onViewDetachedFromWindow(vh: RecyclerView.ViewHolder) {
    }

    /**
     * Creates a ViewHolder for a given type of item.
     *
     * @param context The context.
     * @param parent  The parent ViewGroup for the new ViewHolder.
     * @return The new ViewHolder.
     */
    fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder

    /**
     * Binds a ViewHolder to a given item.
     *
     * @param holder The ViewHolder to bind.
     * @param item   The item to bind to the holder.
     */
    fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?)

    /**
     * Binds a ViewHolder with payloads; by default only the item is bound.
     *
     * @param holder   The ViewHolder to bind.
     * @param position The position of the item.
     * @param item     The item to bind to the holder.
     * @param payloads The payloads for the bind.
     */
    fun bindWithPayloads(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?,
        payloads: List<Any?>
    ) {
        bindViewHolder(holder, item)
    }
}
