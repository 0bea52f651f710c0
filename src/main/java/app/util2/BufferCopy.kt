/*
 * Copies a source's buffer into a new SegmentBuffer by linking a sharedCopy of each segment in
 * order, then carrying over the size.
 */
package app.util2

import bytes.BufferSegment
import bytes.BufferSource
import bytes.SegmentBuffer

@JvmField
internal val initialBuffer: SegmentBuffer = SegmentBuffer()

@JvmField
internal val INITIAL_SIZE: Int = 0

internal fun BufferSource.copyBuffer(): SegmentBuffer {
    val sourceBuffer = buffer()
    val bufferCopy = SegmentBuffer()
    // An empty source gets back a fresh, untouched buffer. Otherwise the head's copy starts both
    // ends, and each later copy is pushed after the tail, which then moves to it.
    if (sourceBuffer.size != 0L) {
        val head = sourceBuffer.head!!
        val sourceCopy = head.sharedCopy()
        bufferCopy.head = sourceCopy
        bufferCopy.tail = sourceCopy
        var source: BufferSegment? = head.next
        while (source !== null) {
            val segmentCopy = source.sharedCopy()
            bufferCopy.tail!!.push(segmentCopy)
            bufferCopy.tail = segmentCopy
            source = source.next
        }
        bufferCopy.size = sourceBuffer.size
    }
    return bufferCopy
}

/** The size of this source's buffer. */
internal fun BufferSource.bufferSize(): Long = buffer().size
