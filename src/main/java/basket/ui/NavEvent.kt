/*
 * Wraps a value so it is consumed once; equality compares only the content, ignoring the handled
 * flag.
 */
package basket.ui

data class NavEvent<T> constructor(val content: T) {
    /**
     * Public and mutable, so callers can set it to suppress or re-deliver the content.
     */
    var hasBeenHandled: Boolean = false

    /**
     * Returns the content once; later calls get null.
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NavEvent<*>
        return content == other.content
    }

    override fun hashCode(): Int = content.hashCode() * 31 + hasBeenHandled.hashCode()

    override fun toString(): String = "NavEvent(content=$content, hasBeenHandled=$hasBeenHandled)"
}
