/*
 * Builds a progress-reporting copy of a byte read channel by pumping it through a writer coroutine
 * with one pooled byte array as the transfer buffer.
 */
package app.channel

import bytes.ChannelReads
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.a
import io.ktor.utils.io.b
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import app.pool.BytePools
import progress.ProgressObserver

/**
 * Copies this channel into a new one, notifying [listener] after every chunk
 * and once more at the end when nothing was copied.
 */
public fun ByteReadChannel.observe(
    context: CoroutineContext,
    limit: Long?,
    listener: ProgressObserver
): ByteReadChannel {
    // The copy runs in GlobalScope rather than the caller's scope, and the new channel is returned
    // at once while copying goes on.
    return GlobalScope.writer(
        context
    ) {
        val typedChannel =
            this@observe
        val buffer = BytePools.shared
        // Takes a reusable array from the shared pool, or creates one when the pool is empty.
        val buf = buffer.poll() ?: buffer.create()

        // Counts copied bytes only to decide whether the final notification is needed.
        var total = 0L
        try {
            while (!typedChannel.g()) {
                val read = ChannelReads.readAvailable(
                    typedChannel,
                    buf,
                    offset = 0,
                    length = buf.size
                )

                // Zero-length reads write nothing and do not notify the listener.
                if (read > 0) {
                    channel.b(
                        buf,
                        0,
                        read
                    )
                    total += read
                    listener.onProgress()
                }
            }

            val cause = typedChannel.a()
            channel.a(cause)

            // For example, an empty source that ends without a cause gives exactly one onProgress
            // call.
            if (cause == null && total == 0L) {
                listener.onProgress()
            }
        } finally {
            // The array goes back to the pool even when the copy throws.
            buffer.push(
                buf
            )
        }
    }.channel
}
