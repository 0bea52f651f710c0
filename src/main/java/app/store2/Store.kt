/*
 * Contract for a key-value holder whose values the caller reads back at a chosen type.
 */
package app.store2

interface Store {
    fun put(data: Any?, key: String)

    fun clear()

    fun <T> get(key: String): T?
}
