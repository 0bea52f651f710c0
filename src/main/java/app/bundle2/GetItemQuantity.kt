/*
 * Wraps one nullable Long total named SUM, so callers must handle null.
 */
package app.bundle2

data class GetItemQuantity(
    val SUM: Long?
)
