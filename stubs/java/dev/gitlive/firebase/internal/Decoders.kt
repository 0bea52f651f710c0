// Stand-in for the GitLive Firebase SDK's decode (dev.gitlive:firebase-common, Android variant not served by the registry): turns stored Firestore values (maps, lists, numbers, strings, booleans, timestamps) into a serializable class.
package dev.gitlive.firebase.internal

import com.google.firebase.Timestamp
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private val decoderJson = Json { ignoreUnknownKeys = true; isLenient = true }

/** Decodes [value] as read from a document; fields the class does not have are skipped. */
fun <T> decode(strategy: DeserializationStrategy<T>, value: Any?): T =
    decoderJson.decodeFromJsonElement(strategy, toJsonElement(value))

/**
 * Anything else, a GeoPoint or document reference included, is decoded from its toString() text.
 */
private fun toJsonElement(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is Boolean -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is String -> JsonPrimitive(value)
    // A timestamp decodes as its milliseconds since the epoch.
    is Timestamp -> JsonPrimitive(value.toDate().time)
    is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJsonElement(v) })
    is Iterable<*> -> JsonArray(value.map { toJsonElement(it) })
    is Array<*> -> JsonArray(value.map { toJsonElement(it) })
    else -> JsonPrimitive(value.toString())
}
