/*
 * Serializable request body holding one mutable cancellation reason string.
 */
package com.tech.bazaar.shared.order.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelOrderRequestDto(
    var reason: String
)
