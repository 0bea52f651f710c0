/*
 * Holds the order value limits, the platform fee and the delivery fee slab.
 */
package app.config

import com.tech.bazaar.shared.config.data.model.DeliveryFeeSlab

data class OrderConfiguration(
    val minOrderValue: Double,
    val platformFee:Double,
    val maxOrderValue: Double,
    val deliveryFeeSlab: DeliveryFeeSlab
){
    companion object{
        /**
         * All-zero fallback, including a slab built from three zeros.
         */
        val DEFAULT = OrderConfiguration(
            minOrderValue = 0.0,
            platformFee = 0.0,
            maxOrderValue = 0.0,
            deliveryFeeSlab = DeliveryFeeSlab(
                0.0,
                0.0,
                0.0
            )
        )
    }
}
