/*
 * Serializable model holding a single delivery time as a Long.
 */
package com.tech.bazaar.shared.order.data.model

import kotlinx.serialization.Serializable

@Serializable
class DeliveryDateResponseModel(
    val deliveryTime: Long,
) {
}
