/*
 * Holds an order's actual and discounted totals as two required doubles.
 */
package bazaar.tech.com.basket.uplift.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderAmountResponse(
    val actualAmount: Double,
    val discountedAmount: Double

)
