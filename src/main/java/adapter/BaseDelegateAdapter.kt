package adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDelegate
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * Multi-type list adapter whose item types are each handled by an [ItemDelegate]: the delegate registered for an
 * item's type creates and binds its holder and hears of its holder's attach, detach and recycling.
 */
abstract class BaseDelegateAdapter(items: List<Any> = ArrayList()) : BaseMultiItemAdapter<Any>(items) {

    /** Registers [delegate] for the items of [type]. */
    fun addItemType(type: Int, delegate: ItemDelegate) {
        addItemType(type, DelegateListener(delegate))
    }

    private class DelegateListener(val delegate: ItemDelegate) :
        OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            delegate.createViewHolder(context, parent)

        override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            delegate.bindViewHolder(holder, item)
        }

        override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any>) {
            delegate.bindWithPayloads(holder, position, item, payloads)
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            delegate.onAttached(holder)
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            delegate.onViewDetachedFromWindow(holder)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            delegate.onViewRecycled(holder)
        }

        // A holder that could not be recycled is dropped: the delegate lets go of it.
        override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
            delegate.onDetached(holder)
            return false
        }
    }
}
