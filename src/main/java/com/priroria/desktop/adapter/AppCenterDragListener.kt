package com.priroria.desktop.adapter

import android.view.DragEvent
import android.view.View
import com.priroria.desktop.data.AppCenterItem

class AppCenterDragListener(
    private val adapter: AppCenterAdapter,
    private val holder: AppCenterAdapter.PageViewHolder,
    private val position: Int
) : View.OnDragListener {

    override fun onDrag(
        view: View?,
        event: DragEvent?
    ): Boolean {

        val recyclerView = holder.recyclerView
        val originItem = event!!.localState

        return with(adapter) {

            if (originItem !is AppCenterItem) {
                return@with false
            }

            when (event.action) {

                DragEvent.ACTION_DRAG_STARTED -> {
                    onDragStateChanged.invoke(true)
                    true
                }

                DragEvent.ACTION_DRAG_LOCATION -> {

                    val sourceIndex = dragSourceIndex.takeIf { it != -1 } ?: position

                    val x = event.x
                    val y = event.y

                    draggedItem?.let {
                        val index =
                            findItemIndex(
                                recyclerView,
                                sourceIndex,
                                x,
                                y
                            )

                        if (index == lastHoverIndex) {
                            return@let
                        }

                        lastHoverIndex = index

                        val currentTarget = dragTargetIndex
                        if (currentTarget >= 0 && index >= 0 && currentTarget != index) {

                            recyclerView.itemAnimator?.endAnimations()
                            moveDragTarget(index)
                            hasPendingMove = true

                            val oldPage = currentTarget / AppCenterAdapter.getSpanCount()
                            val newPage = index / AppCenterAdapter.getSpanCount()

                            if (oldPage == newPage) {
                                adaptersByPage[newPage]?.notifyDataSetChanged()
                            } else {
                                val minPage = minOf(oldPage, newPage)
                                val maxPage = maxOf(oldPage, newPage)
                                for (page in minPage..maxPage) {
                                    adaptersByPage[page]?.notifyDataSetChanged()
                                }
                            }
                        }
                    }

                    true
                }

                DragEvent.ACTION_DROP -> {

                    cancelPendingRunnable()
                    cancelChildAnimations()
                    dropHandled = true

                    val dragged =
                        draggedItem
                            ?: originItem as? AppCenterItem
                            ?: return@with false

                    val dropIndex =
                        findItemIndex(
                            recyclerView,
                            dragSourceIndex.takeIf { it != -1 }
                                ?: position,
                            event.x,
                            event.y
                        )

                    if (dropIndex >= 0 && dragTargetIndex >= 0 && dropIndex != dragTargetIndex) {
                        moveDragTarget(dropIndex)
                        hasPendingMove = true
                    }

                    if (dragTargetIndex >= 0 && dragTargetIndex < items.size) {
                        items[dragTargetIndex] = dragged
                        needsNotify = hasPendingMove
                    }

                    draggedView?.alpha = 1f
                    draggedItem = null
                    draggedView = null
                    dragTargetIndex = -1
                    lastHoverIndex = -1
                    hasPendingMove = false

                    notifyAllPages()

                    true
                }

                DragEvent.ACTION_DRAG_ENDED -> {
                    cancelPendingRunnable()
                    cancelChildAnimations()

                    val needsNotify = this.needsNotify
                    val dropHandled = this.dropHandled
                    val list = items

                    if (!dropHandled && originalItems.size == list.count()) {
                        originalItems.forEachIndexed { index, item ->
                            list[index] = item
                        }
                    }

                    draggedView?.alpha = 1f
                    draggedItem = null
                    draggedView = null
                    dragTargetIndex = -1
                    lastHoverIndex = -1
                    hasPendingMove = false
                    this.dropHandled = false
                    this.needsNotify = false
                    originalItems = emptyList()
                    dragSourceIndex = -1

                    if (!dropHandled) {
                        notifyAllPages()
                    }

                    recyclerViewsByPage.values.forEach { rv ->
                        rv.requestDisallowInterceptTouchEvent(false)
                    }

                    onDragStateChanged.invoke(false)

                    if (needsNotify) {
                        onDragEnd.invoke()
                    }
                    true
                }

                else -> true
            }
        }
    }
}
