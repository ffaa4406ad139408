package app.adapter

import java.util.ArrayList

/**
 * 树型或多级数据结构的 Adapter 可继承此类
 * Abstract adapter specifically for tree structure or multi-level data structures.
 */
abstract class TreeAdapter : BaseListAdapter() {
    val expandedItems = ArrayList<Any>()

    final override fun submitList(list: List<Any>?) {
        if (list.isNullOrEmpty()) {
            super.submitList(list)
            return
        }
        val expandedList = ArrayList(list)
        val iterator: MutableListIterator<Any> = expandedList.listIterator()
        while (iterator.hasNext()) {
            val parentItem = iterator.next()
            prepareItem(parentItem)
            val subItems = getChildren(parentItem)
            if (subItems != null) {
                if (!containsItem(parentItem)) expandedItems.add(parentItem)
                for (subItem in subItems) {
                    iterator.add(subItem)
                }
            }
        }
        super.submitList(expandedList)
    }

    abstract fun getChildren(item: Any): List<Any>?

    /**
     * Prepares an item before its children are added to the list.
     *
     * @param item The item to be prepared.
     */
    abstract fun prepareItem(item: Any)

    /**
     * Gets the deepest expanded child of the given item in the hierarchy.
     *
     * @param item The item from which to start searching.
     * @return The deepest child of the given item.
     */
    fun getDeepestChild(item: Any): Any {
        var targetItem = item
        if (!containsItem(targetItem)) {
            return targetItem
        }
        for (t in items) {
            if (t === targetItem) {
                break
            }
        }
        val subItems = getChildren(targetItem)
        if (!subItems.isNullOrEmpty()) {
            targetItem = getDeepestChild(subItems.first())
        }
        return targetItem
    }

    /**
     * Checks whether the given item is expanded.
     *
     * @param item The item to check.
     * @return `true` if the item is expanded, `false` otherwise.
     */
    fun containsItem(item: Any?): Boolean {
        if (item == null) {
            return false
        }
        return expandedItems.any { it === item }
    }

    /**
     * Removes an item from the expanded items.
     *
     * @param item The item to be removed.
     */
    fun removeItem(item: Any) {
        val index = expandedItems.indexOfFirst { it === item }
        if (index > -1) {
            expandedItems.removeAt(index)
        }
    }

    /**
     * Removes the given items and their children from the expanded items.
     *
     * @param items The items to be removed.
     */
    fun removeItems(items: List<Any?>) {
        for (item in items) {
            if (!containsItem(item)) {
                continue
            }
            val index = this.items.indexOfFirst { it === item }
            if (index <= -1) {
                continue
            }
            removeItem(item!!)
            val children = getChildren(item)
            if (!children.isNullOrEmpty()) {
                removeItems(children)
            }
        }
    }

    companion object {
        /**
         * Expands the item at the given position.
         *
         * @param adapter  The adapter containing the item.
         * @param position The position of the item to expand.
         * @return `true` if the item was expanded, `false` otherwise.
         */
        fun expandItem(adapter: TreeAdapter, position: Int): Boolean {
            if (position < 0) {
                return false
            }
            val item = adapter.items.getOrNull(
                position
            ) ?: return false
            val subItems = adapter.getChildren(item) ?: return false

            if (adapter.containsItem(item)) {
                return false
            }
            adapter.expandedItems.add(item)
            adapter.notifyItemChanged(position, null)
            val subPosition = position + 1
            if (subPosition > adapter.items.size || subPosition < 0) {
                throw IndexOutOfBoundsException("position: " + subPosition + ". size:" + adapter.items.size)
            }
            if (subItems.isNotEmpty()) {
                var asyncListDiffer = adapter.differ
                if (asyncListDiffer != null) {
                    val mList = asyncListDiffer.currentList.toMutableList()
                    mList.addAll(subPosition, subItems)
                    asyncListDiffer.submitList(mList)
                } else {
                    BaseListAdapter.ensureMutableItems(adapter)
                    if (adapter.mutableItems.addAll(subPosition, subItems)) {
                        adapter.notifyItemRangeInserted(subPosition, subItems.size)
                    }
                }
            }
            return true
        }
    }
}
