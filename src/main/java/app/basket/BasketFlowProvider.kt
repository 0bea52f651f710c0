/*
 * Supplies a flow of basket pricing when invoked as a function.
 */
package app.basket

import app.basket.model.BasketPricing
import kotlinx.coroutines.flow.Flow

fun interface BasketFlowProvider {
    operator fun invoke(): Flow<BasketPricing>
}
