/*
 * Serializable rating kinds: customer, order, or unknown.
 */
package com.tech.bazaar.shared.rating.orderrating.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class RatingType {
    CUSTOMER,
    ORDER,
    UNKNOWN
}
