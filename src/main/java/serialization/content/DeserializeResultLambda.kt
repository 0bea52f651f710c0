package serialization.content

import io.ktor.utils.io.ByteReadChannel

// Accepts the first non-null result, or any result once the channel is exhausted.
internal class DeserializeResultLambda(@JvmField val channel: ByteReadChannel) : suspend (Any?) -> Boolean {
    /**
     * Because || short-circuits, isClosedForRead is read only when the result is null.
     */
    override suspend fun invoke(result: Any?): Boolean = result != null || channel.isClosedForRead
}
