/*
 * A single-call contract for a stream of order configuration load states, which can be implemented
 * with a lambda.
 */
package order.config

import app.config.OrderConfiguration
import app.network.LoadState
import kotlinx.coroutines.flow.Flow

fun interface OrderConfigurationUseCase {
    operator fun invoke(): Flow<LoadState<OrderConfiguration>>
}
