/*
 * Shares the default kotlinx Json instance as one object, with no custom settings.
 */
package jsonutil

import kotlinx.serialization.json.Json

/** The Json the screens use to pass serializable models through navigation arguments. */
object JsonProvider {
    val json: Json = Json
}
