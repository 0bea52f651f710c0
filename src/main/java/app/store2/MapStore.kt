/*
 * Backs Store with an in-memory map, where a repeated key overwrites and a missing key reads as
 * null.
 */
package app.store2

class MapStore : Store {
    private val entries = mutableMapOf<String, Any?>()

    override fun put(data: Any?, key: String) {
        entries[key] = data
    }

    override fun clear() {
        entries.clear()
    }

    override fun <T> get(key: String): T? = entries[key] as T?
}
