/*
 * Combines the campaign order configuration flow with the cart tax flow and maps each latest pair
 * of states to a change of the shared mutable state. When both have succeeded, it sets a billing
 * navigation whose arguments carry fees, order limits and taxes, then records an analytics event.
 * A loading configuration only sets the cart loading flag, and every other pair shows an error
 * message.
 */
package basket.viewmodel

import app.api.ApiResult
import app.network.LoadState
import basket.ui.BasketAction
import basket.ui.NavDestination
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

internal suspend fun CartSummaryViewModel.loadOrderConfigurations() {
        val orderConfigFlow = campaignConfigSource()
        val taxFlow = cartFlowProvider()

        // combine emits only after both flows have produced a value. collectLatest cancels the
        // handling of an older pair as soon as a newer one arrives.
        combine(
            orderConfigFlow,
            taxFlow,
            ::Pair
        ).collectLatest { (orderConfigState, taxState) ->
            when {
                orderConfigState is LoadState.Success && taxState is ApiResult.Success -> {
                    val orderConfig = orderConfigState.data
                    val taxInfo = taxState.data
                    val deliveryFeeSlab = orderConfig.deliveryFeeSlab

                    mutableState.update {
                        reducer.reduce(
                            false,
                            destination = NavDestination(
                                BasketAction.MoveToBilling,
                                mapOf(
                                    "platformFee" to orderConfig.platformFee,
                                    "MIN_ORDER_VAL" to orderConfig.minOrderValue,
                                    "advanceTax" to taxInfo.totalAdvancedTax,
                                    "furtherTax" to taxInfo.totalFurtherTax,
                                    "MAX_ORDER_VAL" to orderConfig.maxOrderValue,
                                    "deliveryFeeMinSlab" to deliveryFeeSlab.min,
                                    "deliveryFeeMaxSlab" to deliveryFeeSlab.max,
                                    "deliveryFeeVal" to deliveryFeeSlab.fee
                                )
                            ),
                            message = null
                        )
                    }

                    // The billing event is recorded after the state update, once for every
                    // successful pair whose handling is not cancelled.
                    analytics.trackBillingNavigated()
                }

                // Only the configuration's loading state is checked here, so the loading flag is
                // driven by that flow alone.
                orderConfigState is LoadState.Loading -> {
                    updateCartState(isLoading = true)
                }

                else -> {
                    // A configuration error takes priority over a tax error. For example, a
                    // successful configuration paired with a tax state that is neither Success nor
                    // Error gets the generic message.
                    val errorMessage = when {
                        orderConfigState is LoadState.Error ->
                            orderConfigState.exception?.message ?: "Unknown error"
                        taxState is ApiResult.Error ->
                            taxState.getErrorMessage()
                        else -> "Something went wrong"
                    }
                    updateCartState(message = errorMessage)
                }
            }
        }
    }
