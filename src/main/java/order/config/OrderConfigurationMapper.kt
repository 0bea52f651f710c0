/*
 * Adapts cache results into load states and forwards each one to the downstream collector. Every
 * input yields exactly one output, and nothing is filtered.
 */
package order.config

import app.api.ApiResult
import app.config.OrderConfiguration
import app.network.LoadState
import com.tech.bazaar.shared.config.data.model.OrderConfigurationResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class OrderConfigurationMapper(
    private val downstream: FlowCollector<LoadState<OrderConfiguration>>,
) : FlowCollector<ApiResult<OrderConfigurationResponseModel>> {
    override suspend fun emit(value: ApiResult<OrderConfigurationResponseModel>) {
        // On error the exception is passed through unchanged. On success, minimum and maximum
        // order values are copied directly, while the platform fee and the delivery fee slab come
        // from helper calls on the response.
        downstream.emit(
            when (value) {
                is ApiResult.Error -> LoadState.Error(
                    exception = value.exception
                )

                is ApiResult.Success -> LoadState.Success(
                    data = OrderConfiguration(
                        minOrderValue = value.data.minOrderValue,
                        platformFee = value.data.platformFee(),
                        maxOrderValue = value.data.maxOrderValue,
                        deliveryFeeSlab = value.data.firstDeliveryFeeOrDefault()
                    )
                )
            }
        )
    }
}
