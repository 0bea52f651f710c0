/*
 * Keeps pooled instances in a lock-free stack threaded through a fixed array of slots. push hashes
 * an instance's identity to a slot, claims that slot by compare-and-set, then links it onto the
 * top. pop unlinks the top slot and empties it. top packs the top slot index in its low 32 bits
 * and a counter in its high bits, which each successful update raises. Slot 0 is never filled, so
 * index 0 marks an empty stack.
 */
package app.pool

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray

abstract class ObjectPool<T : Any> : Pool<T> {

    @Volatile
    private var top = 0L

    val capacity = Integer.highestOneBit(511) * 2
    /**
     * Capacity works out to 512, which has 22 leading zeros, so shift is 23; id then keeps the
     * product's top 9 bits (0..511) and adds 1, giving slots 1..512.
     */
    val shift = Integer.numberOfLeadingZeros(capacity) + 1

    val cells = AtomicReferenceArray<T?>(capacity + 1)
    val next = IntArray(capacity + 1)

    final override fun push(instance: T) {
        var i = id(instance)
        // Probes at most 8 slots, stepping down from the hashed one and wrapping from 1 to
        // capacity; if all 8 stay occupied, the instance is not stored.
        repeat(8) {
            do {
                if (cells.compareAndSet(i, null, instance)) {
                    // slot claimed, link its index on top of the stack
                    require(i > 0) { "index should be positive" }
                    while (true) {
                        val updated = top
                        val idx = updated.toInt()
                        next[i] = idx
                        val version = (updated shr 32) + 1
                        val newIndex = version shl 32 or i.toLong()
                        if (topUpdater.compareAndSet(this@ObjectPool, updated, newIndex)) {
                            break
                        }
                    }
                    return
                }
                // slot is not occupied, retry with the same index
            } while (cells[i] == null)

            i--
            if (i == 0) i = capacity
        }
    }

    fun pop(): T? {
        while (true) {
            val updated = top
            val idx = updated.toInt()
            if (idx == 0) break
            val version = (updated shr 32) + 1
            val newIndex = version shl 32 or next[idx].toLong()
            if (topUpdater.compareAndSet(this@ObjectPool, updated, newIndex)) {
                // The slot is cleared only after top has moved past it, so push cannot refill it
                // while it is still linked.
                return cells.getAndSet(idx, null)
            }
        }
        return null
    }

    /**
     * Pops until pop returns null; the popped instances are discarded.
     */
    final override fun close() {
        while (true) {
            pop() ?: return
        }
    }

    abstract fun create(): T

    private fun id(instance: T): Int =
        (System.identityHashCode(instance) * -0x61c88647 ushr shift) + 1

    companion object {
        val topUpdater = AtomicLongFieldUpdater.newUpdater(
            ObjectPool::class.java, "top")
    }
}
