package app.adapter

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter of the project's lists: holds the items, creates and binds one holder per item through
 * [onCreateViewHolder] / [onBindViewHolder] (with the item), and reports clicks on an item's view to
 * [onItemClickListener] and clicks on its child views to the listener registered for the child's id.
 */
abstract class BaseListAdapter(items: List<Any> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemList: List<Any> = items

    /** The items shown; setting them redraws the whole list. */
    var items: List<Any>
        get() = itemList
        set(value) {
            itemList = value
            notifyDataSetChanged()
        }

    /** The items as a mutable list (an immutable list is copied once). */
    val mutableItems: MutableList<Any>
        get() {
            val list = itemList
            if (list is ArrayList<Any>) {
                return list
            }
            return ArrayList(list).also { itemList = it }
        }

    /** A differ that computes updates instead of redrawing everything; none unless a subclass sets one. */
    var differ: AsyncListDiffer<Any>? = null

    @JvmField
    var itemClickListener: OnItemClickListener? = null

    var onItemClickListener: OnItemClickListener?
        get() = itemClickListener
        set(value) {
            itemClickListener = value
        }

    /** Listeners of clicks on child views, by view id. */
    var viewClickActions: SparseArray<OnItemChildClickListener>? = null

    protected abstract fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    protected abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?)

    open fun submitList(list: List<Any>?) {
        items = list ?: ArrayList()
    }

    fun getItem(position: Int): Any? = items.getOrNull(position)

    /** The items, under the names the settings window uses. */
    val data: List<Any>
        get() = items

    fun setList(list: List<Any>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = onCreateViewHolder(parent.context, parent, viewType)
        holder.itemView.setOnClickListener(ItemClickListener(holder, this, 0))
        val actions = viewClickActions
        if (actions != null) {
            for (i in 0 until actions.size()) {
                holder.itemView.findViewById<View>(actions.keyAt(i))
                    ?.setOnClickListener(ItemClickListener(holder, this, 1))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, getItem(position))
    }

    fun interface OnItemClickListener {
        fun onItemClick(adapter: BaseListAdapter, view: View, position: Int)
    }

    fun interface OnItemChildClickListener {
        fun onViewClick(adapter: BaseListAdapter, view: View, position: Int)
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /** Adds [item] at the end of the adapter's list. */
        @JvmStatic
        fun appendItem(adapter: BaseListAdapter, item: Any) {
            if (adapter.mutableItems.add(item)) {
                adapter.notifyItemInserted(adapter.items.size - 1)
            }
        }

        /** Removes the item at [position], if there is one. */
        @JvmStatic
        fun removeAt(adapter: BaseListAdapter, position: Int) {
            if (position < 0 || position >= adapter.items.size) {
                return
            }
            adapter.mutableItems.removeAt(position)
            adapter.notifyItemRemoved(position)
        }

        /** Makes sure the adapter's list can be changed in place. */
        @JvmStatic
        fun ensureMutableItems(adapter: BaseListAdapter): MutableList<Any> = adapter.mutableItems
    }
}
