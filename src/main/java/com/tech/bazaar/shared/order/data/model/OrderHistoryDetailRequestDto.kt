/*
 * Serializable payload identifying an order by id together with its store name and address; all
 * three strings are required and have no defaults.
 */
package com.tech.bazaar.shared.order.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderHistoryDetailRequestDto(
    @SerialName("orderId")
    val orderId: String,
    @SerialName("storeName")
    val storeName: String,
    @SerialName("storeAddress")
    val storeAddress: String
)
