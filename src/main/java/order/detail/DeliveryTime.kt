/*
 * Holds a single delivery time as a Long, with data-class equality.
 */
package order.detail

data class DeliveryDateHolder(val deliveryTime: Long)
