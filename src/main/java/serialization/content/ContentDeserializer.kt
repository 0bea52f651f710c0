/*
 * Defines a suspending contract that reads a value of the requested type from a byte channel using
 * a charset.
 */
package serialization.content

import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

public interface ContentDeserializer {
    public suspend fun deserialize(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any?
}
