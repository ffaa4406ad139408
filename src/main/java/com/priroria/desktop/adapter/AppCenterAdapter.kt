package com.priroria.desktop.adapter

import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.data.AppCenterItem
import com.priroria.desktop.utils.ViewUtils
import decoration.MarginDecoration
import app.dialog.theme.DispatchRunnable
import kotlin.math.hypot
import kotlin.math.min
import unnamed.UiUtils

class AppCenterAdapter(
   val items: MutableList<AppCenterItem>,
   val onDragStart: (Any?) -> Unit,
   val onItemMove: (Any?, Any?) -> Unit,
   val onDragCancel: () -> Unit,
   val onDragEnd: () -> Unit,
   val onSelect: (Any?) -> Unit,
   val onDragStateChanged:(isDragging:Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val handler: Handler = android.os.Handler(android.os.Looper.getMainLooper())
    var pendingRunnable: DispatchRunnable? = null
    var pendingPosition = -1
    val adaptersByPage = mutableMapOf<Int, AppAdapter>()
    val recyclerViewsByPage = mutableMapOf<Int, RecyclerView>()
    var dragSourceIndex = -1
    var dragTargetIndex = -1
    var draggedView: View? = null
    var lastHoverIndex: Int = -1
    var hasPendingMove = false
    var dropHandled = false
    var needsNotify = false
    @JvmField
    var draggedItem:AppCenterItem? = null
    var originalItems: List<AppCenterItem> = emptyList()
    @JvmField
    var dragOffset: Int = 0

   init {
       // Pad the list with placeholders so the last page is full
       if(items.isNotEmpty()){

           val missing = getSpanCount() - (items.size % getSpanCount())
           val effectiveMissing = missing % getSpanCount()
           repeat(effectiveMissing) {
               this.items.add(
                   AppCenterItem(isPlaceholder = true)
               )
           }
       }
    }
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as PageViewHolder

        recyclerViewsByPage.entries.removeAll { it.value === holder.recyclerView }

        adaptersByPage.entries.removeAll { it.value == holder.recyclerView.adapter }

        holder.recyclerView.itemAnimator?.endAnimations()
        holder.recyclerView.setOnDragListener(null)
        holder.recyclerView.adapter = null

        super.onViewRecycled(holder)
    }

    fun cancelPendingRunnable() {
        pendingRunnable?.let { handler.removeCallbacks(it) }
        pendingRunnable = null
        pendingPosition = -1
        dragOffset = 0
    }

    fun findItemIndex(
        recyclerView: RecyclerView,
        position: Int,
        x: Float,
        y: Float
    ): Int {

        var targetView: View? = null

        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)!!
            val hit = x >= child.left && x <= child.right &&
                    y >= child.top && y <= child.bottom
            if (hit) {
                targetView = child
                break
            }
        }

        // 2. 没命中 → 找最近 item
        if (targetView == null && recyclerView.childCount > 0) {

            var minDistance = Double.MAX_VALUE
            var nearestView: View? = null

            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)!!

                val viewCenterX = child.left + child.width / 2f
                val viewCenterY = child.top + child.height / 2f

                val distance = hypot(
                    (x - viewCenterX).toDouble(),
                    (y - viewCenterY).toDouble()
                )

                if (distance < minDistance) {
                    minDistance = distance
                    nearestView = child
                }
            }

            targetView = nearestView
        }

        if (targetView == null) return RecyclerView.NO_POSITION

        val viewIndex =
            recyclerView.getChildAdapterPosition(targetView)

        if (viewIndex == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }

        val globalIndex = position * getSpanCount() + viewIndex

        return globalIndex.takeIf {
            it in items.indices
        } ?: RecyclerView.NO_POSITION
    }

    fun cancelChildAnimations() {

        recyclerViewsByPage.values.forEach{ recyclerView ->
            recyclerView.itemAnimator?.endAnimations()
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)!!
                child.animate().cancel()
                child.translationX = 0f
                child.translationY = 0f
            }
        }
    }

    override fun getItemCount(): Int =
        if (items.isEmpty()) 0
        else (items.size + getSpanCount() - 1) / getSpanCount()

    fun moveDragTarget(toIndex: Int) {
        val current = dragTargetIndex
        if (current < 0 || current >= items.size || toIndex < 0 || toIndex >= items.size) return
        if (items[toIndex].isPlaceholder) {
            dragTargetIndex = toIndex
            return
        }
        val pageStart = (toIndex / getSpanCount()) * getSpanCount()
        val pageEnd = min(pageStart + getSpanCount(), items.size)
        val pagePlaceholder =
            (pageStart until pageEnd).firstOrNull { it != current && items[it].isPlaceholder }

        if (pagePlaceholder != null) {
            moveItem(pagePlaceholder, toIndex)
        } else {
            moveItem(current, toIndex)
        }
        dragTargetIndex = toIndex
    }

    fun moveItem(from: Int, to: Int) {
        val item = items[from]
        if (from < to) {
            for (i in from until to) items[i] = items[i + 1]
        } else {
            for (i in from downTo to + 1) items[i] = items[i - 1]
        }
        items[to] = item
    }

    fun notifyAllPages() {
        adaptersByPage.values.forEach { it.notifyDataSetChanged() }
    }

    fun scheduleHover(position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            cancelPendingRunnable()
            return
        }
        if (pendingPosition == position && pendingRunnable != null) return
        pendingRunnable?.let { handler.removeCallbacks(it) }
        pendingRunnable = null
        pendingPosition = position
        val runnable = DispatchRunnable(this,23)
        handler.postDelayed(runnable, 380)
        pendingRunnable = runnable
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PageViewHolder

        val startIndex = position * getSpanCount()
        val endIndex = minOf(startIndex + getSpanCount(), items.size)
        val pageItems = if (startIndex < items.size) {
            items.subList(startIndex, endIndex)
        } else {
            mutableListOf()
        }

        val recyclerView = holder.recyclerView
        (recyclerView.layoutManager as? GridLayoutManager)?.setSpanCount(
            if (App.instance.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 5 else 6
        )

        val adapter = AppAdapter(
            items = pageItems, onDragStart = onDragStart,
            onItemLongPress = onItemMove,
            onDrop = {
                onDragCancel.invoke()
            },
            onHover = { pos, _ ->
                if (pos !in items.indices) return@AppAdapter
                scheduleHover(pos)
            },
            onClick = {
                ViewUtils.launchApp(null, it as String?)
            }
        )

        recyclerViewsByPage.entries.removeAll { it.value === holder.recyclerView }

        adaptersByPage.entries.removeAll { it.value == holder.recyclerView.adapter }
        adaptersByPage[position] = adapter
        recyclerViewsByPage[position] = recyclerView

        recyclerView.adapter = adapter
        recyclerView.setOnDragListener(AppCenterDragListener(this, holder, position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val recyclerView = RecyclerView(parent.context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = GridLayoutManager(parent.context, if (App.instance.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 5 else 6)
            addItemDecoration(MarginDecoration(UiUtils.getDimensionPx(R.dimen.margin_24).toInt()))
            itemAnimator = null
        }
        return PageViewHolder(recyclerView)
    }

    class PageViewHolder(val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView)
    companion object {
        const val INITIAL_INDEX = 0

        fun getSpanCount():Int{
            return if (App.instance.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 30 else 18
        }
    }

}
