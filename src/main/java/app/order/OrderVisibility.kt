/*
 * Three visibility states, held as an OrderCancellation's orderCancelState.
 */
package app.order

enum class OrderVisibility {
    ACTIVE, INACTIVE, HIDE
}
