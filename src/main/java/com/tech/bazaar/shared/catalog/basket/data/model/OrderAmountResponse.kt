/*
 * Serializable pair of an order's actual amount and its discounted amount.
 */
package com.tech.bazaar.shared.catalog.basket.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderAmountResponse(val actualAmount: Double, val discountedAmount: Double)
