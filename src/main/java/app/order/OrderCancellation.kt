/*
 * Groups an order's cancel visibility, delivery slot and two Long timestamps.
 */
package app.order

data class OrderCancellation(
    val orderCancelState: OrderVisibility,
    val cutOffTime: Long,
    val isOrderCreatedBeforeConfigTime: DeliverySlot,
    val actualDateTime: Long
)
