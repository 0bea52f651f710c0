/*
 * Serializes the user datastore as UTF-8 JSON for an Okio-based DataStore. Writing encodes the
 * whole value to one string and writes its bytes. Reading decodes the stored bytes, and a fresh
 * default replaces any content that fails to decode.
 */
package app.coroutines

import androidx.datastore.core.okio.OkioSerializer
import com.dorbelia.database.user.UserDatastore
import com.dorbelia.database.user.createDefault
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okio.BufferedSink
import okio.BufferedSource

/**
 * The user datastore's JSON serializer (the other members of the merged class are in
 * ComposableCheckUnused.kt).
 */
class ComposableCheck(@JvmField val kind: Int) : OkioSerializer<UserDatastore> {
    override val defaultValue: UserDatastore
        get() = createDefault()

    override suspend fun writeTo(
        t: UserDatastore,
        sink: BufferedSink,
    ) {
        val bufferedSink = sink.outputStream()
        val string = Json.encodeToString(UserDatastore.serializer(), t)
        bufferedSink.write(string.encodeToByteArray())
    }

    override suspend fun readFrom(source: BufferedSource): UserDatastore {
        val bufferedSource = source.inputStream()
        return try {
            val json = String(bufferedSource.readBytes(), Charsets.UTF_8)
            Json.decodeFromString(UserDatastore.serializer(), json)
        } catch (_: SerializationException) {
            createDefault()
        }
    }
}
