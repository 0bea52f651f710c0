/*
 * Stores ints in a binary max-heap laid out in place in the list given to the primary constructor,
 * with the largest value at index 0 and the children of slot i at 2i+1 and 2i+2. offer sifts a new
 * value up from the end. poll takes the root, then keeps refilling the root from the last slot and
 * sifting down while the root still equals the value taken.
 */
package util.queue

import androidx.compose.runtime.b_2
import bp.k

// Max-heap of ints kept in a list; poll removes every copy of the top value.
open class IntPriorityQueue(
    private val heap: MutableList<Int>
) {

    constructor() : this(k<Int>())

    constructor(initialCapacity: Int) : this(
        mutableListOf<Int>()
    )

    open fun offer(element: Int) {
        // A value equal to the root or to the last slot is skipped; a copy held elsewhere is still
        // added, e.g. 5 into [9, 5, 3].
        if (heap.isEmpty() || (heap[0] != element && heap.last() != element)) {
            var index = heap.size
            heap.add(element)

            while (index > 0) {
                // Same as (index - 1) / 2: index 4 gives (5 ushr 1) - 1 = 1.
                val parent = ((index + 1) ushr 1) - 1
                val parentValue = heap[parent]

                // Equal values stop the climb, so a new copy stays below an existing one.
                if (element <= parentValue) break

                heap[index] = parentValue
                index = parent
            }

            heap[index] = element
        }
    }

    open fun poll(): Int {
        if (heap.isEmpty()) {
            b_2.c("Set is empty")
        }

        val result = heap[0]

        while (heap.isNotEmpty() && heap[0] == result) {
            heap[0] = heap.last()
            heap.removeAt(heap.lastIndex)

            var index = 0
            val size = heap.size
            // Only slots below half have a child; with size 5, half is 2, so only slots 0 and 1
            // can move down.
            val half = size ushr 1

            while (index < half) {
                val current = heap[index]
                val leftChild = (index + 1) * 2 - 1
                val rightChild = (index + 1) * 2

                // Picks the larger child, taking the left one on a tie or when there is no right
                // child.
                var swapIndex = if (
                    rightChild < size &&
                    heap[rightChild] > heap[leftChild]
                ) {
                    rightChild
                } else {
                    leftChild
                }

                if (heap[swapIndex] <= current) break

                heap[index] = heap[swapIndex]
                heap[swapIndex] = current

                index = swapIndex
            }
        }

        return result
    }
}
