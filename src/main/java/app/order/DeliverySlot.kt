/*
 * Two delivery slots held in OrderCancellation's isOrderCreatedBeforeConfigTime field.
 */
package app.order

enum class DeliverySlot {
    TODAY, TOMORROW
}
