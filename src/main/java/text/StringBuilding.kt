/*
 * Copies a string through a presized StringBuilder.
 */
package text

/**
 * Builds the fixed description string that generated Moshi adapters return from toString().
 */
object StringBuilding {
    /**
     * Static for Java callers; the result equals value, and capacity only sets the buffer's
     * starting size.
     */
    @JvmStatic
    fun build(value: String, capacity: Int, description: String): String {
        // description names the call the string came from; the result is never null.
        return StringBuilder(capacity).append(value).toString()
    }
}
