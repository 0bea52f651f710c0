/*
 * Wraps one untyped source given at construction. peekTop always returns that same non-null
 * object.
 */
package topupsources

/**
 * Holds one top-up source (the API or the preferences); callers cast what peekTop gives.
 */
class TopUpDataSource(private val source: Any) {
    fun peekTop(): Any = source
}
