/*
 * Turns a flow of deserializers into a flow of their results, each read from one shared channel
 * with the same charset and type info. Because the channel is shared, each deserializer starts
 * reading where the previous one stopped.
 */
package serialization.content

import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeserializeFlow(
    @JvmField val flow: Flow<*>,
    @JvmField val charset: Charset,
    @JvmField val typeInfo: TypeInfo,
    @JvmField val channel: ByteReadChannel
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Every upstream element is a deserializer; emit what it reads from the channel.
        flow.collect(FlowCollector<Any?> { value ->
            collector.emit((value as ContentDeserializer).deserialize(charset, typeInfo, channel))
        })
    }
}
