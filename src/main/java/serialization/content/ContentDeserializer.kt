package serialization.content

import io.ktor.util.reflect.TypeInfo as a_2
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

public interface ContentDeserializer {
    /**
     * A null result is allowed and is accepted only once the channel is closed.
     */
    public suspend fun deserialize(charset: Charset, typeInfo: a_2, content: ByteReadChannel): Any?
}
