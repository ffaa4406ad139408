package app.collections

import core.Base
import kotlinx.coroutines.channels.BufferOverflow

// Only the capacity is kept; the other constructor arguments are not used here.
open class CircularBuffer(val capacity: Int, initialSize: Int, overflowPolicy: BufferOverflow) : Base() {
  var buffer: Array<Any?>? = null

  var head = 0L
  var tail = 0L
  var size = 0
  fun headIndex() = minOf(tail, head)

  fun resize(oldBuffer: Array<Any?>?, oldSize: Int, newSize: Int): Array<Any?> {
    if (newSize <= 0) throw IllegalStateException("Buffer size overflow")

    val newBuffer = arrayOfNulls<Any>(newSize)

    buffer = newBuffer

    if (oldBuffer != null) {
      val headIndex = headIndex()

      for (i in 0 until oldSize) {
        val index = (i + headIndex).toInt()

        val from = oldBuffer[oldBuffer.size - 1 and index]

        newBuffer[index and newSize - 1] = from
      }
    }

    return newBuffer
  }

  fun add(element: Set<*>?) {
    if (capacity == 0) return // Ignore anything because our buffer capacity is 0

    val internalSize = (size + 0)

    var current = buffer
    if (current == null)
      current = resize(null, 0, 2)
    else if (internalSize >= current.size)
      current = resize(current, internalSize, current.size * 2) // grow 2x each time

    current[(headIndex() + internalSize).toInt() and current.size - 1] = element

    size++

    if (size > capacity) {
      val array = buffer!!
      array[headIndex().toInt() and array.size - 1] = null
      size--
      val newHead = headIndex() + 1 // Adjust head pointer if necessary
      if (head < newHead)
        head = newHead
      if (tail < newHead)
        tail = newHead
    }

    tail = headIndex() + size // Adjust tail pointer
  }
}
