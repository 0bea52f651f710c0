/*
 * Derives the delivery-fee progress bar and the formatted basket total from basket pricing and
 * order configuration. Both sources are combined, so a change in either re-runs computeSummary.
 * Until configuration loads successfully, the threshold and platform fee are treated as zero.
 * computeSummary checks its cases in a fixed order: a zero total, then the platform fee as a
 * minimum order value, then a missing threshold, then whether free delivery is reached. Campaign
 * text is taken from campaignResources only in the last two cases.
 */
package basket.viewmodel

import androidx.lifecycle.viewModelScope
import app.basket.BasketFlowProvider
import app.format.formatPrice
import app.network.LoadState
import app.util.isZero
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import order.config.DeliveryFeeCampaignProvider
import order.config.OrderConfigurationUseCase

class DeliveryFeeViewModel(
    private val cartSource: BasketFlowProvider,
    private val deliveryFeeConfig: OrderConfigurationUseCase,
    private val campaignResources: DeliveryFeeCampaignProvider,
) : BaseCartSummaryViewModel() {
    /**
     * Until the first emission, collectors see Unavailable with a blank total, because toAmount
     * turns zero into a blank label.
     */
    override val summaryFlow: StateFlow<CartSummaryUiState> =
        combine(cartSource.invoke(), deliveryFeeConfig.invoke()) { pricing, result ->
            when (result) {
                is LoadState.Success -> {
                    val feeData = result.data
                    computeSummary(
                        // Free delivery starts just above the slab's upper bound; a zero bound means no threshold.
                        threshold = feeData.deliveryFeeSlab.max.takeUnless { it.isZero() }?.plus(1) ?: 0.0,
                        totalPrice = pricing.totalPrice,
                        platformFee = feeData.platformFee,
                    )
                }

                else -> computeSummary(threshold = 0.0, totalPrice = pricing.totalPrice, platformFee = 0.0)
            }
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                CartSummaryUiState(deliveryFeeProgressState = DeliveryFeeState.Unavailable, totalAmount = 0.0.toAmount()),
            )

    private fun computeSummary(
        threshold: Double,
        totalPrice: Double,
        platformFee: Double,
    ): CartSummaryUiState = when {
        // Checked first, so a zero total shows no progress even when a minimum order or a
        // threshold applies.
        totalPrice.isZero() -> CartSummaryUiState(deliveryFeeProgressState = DeliveryFeeState.Unavailable, totalAmount = totalPrice.toAmount())
        // The platform fee acts as a minimum order and takes precedence over the delivery
        // threshold. With a total of 300 and a fee of 400, the bar shows 0.75 and the remaining
        // text is Rs. followed by 100 formatted.
        platformFee > totalPrice ->
            CartSummaryUiState(
                deliveryFeeProgressState =
                DeliveryFeeState.MinimumOrderValue(
                    achievedPercentage = (totalPrice / platformFee).toFloat(),
                    remainingAmount = "Rs. ${(platformFee - totalPrice).formatPrice()}",
                ),
                totalAmount = totalPrice.toAmount(),
            )
        // Reached when the configuration has not loaded or the slab bound is zero. With no
        // threshold there is nothing to show progress toward.
        threshold.isZero() -> CartSummaryUiState(deliveryFeeProgressState = DeliveryFeeState.Unavailable, totalAmount = totalPrice.toAmount())
        // Example: a slab max of 499 gives a threshold of 500, so a total of 500 or more means
        // free delivery, and the campaign flag picks which variant is shown.
        totalPrice >= threshold -> {
            val congratulationsMessage = campaignResources.getCampaign().campaignCongratulationsMessage
            val isCampaignActive = campaignResources.isCampaignActive("")
            val deliveryState =
                when {
                    isCampaignActive -> DeliveryFeeState.FreeDeliveryWithCampaignEnabled(campaignFreeDeliveryMessage = congratulationsMessage)
                    else -> DeliveryFeeState.FreeDelivery
                }
            CartSummaryUiState(deliveryFeeProgressState = deliveryState, totalAmount = totalPrice.toAmount())
        }

        else ->
            CartSummaryUiState(
                deliveryFeeProgressState =
                DeliveryFeeState.DeliveryFee(
                    achievedPercentage = (totalPrice / threshold).toFloat(),
                    remainingAmount = "Rs. ${(threshold - totalPrice).formatPrice()}",
                    isCampaignEnabled = campaignResources.isCampaignActive(""),
                    campaignMessage = campaignResources.getCampaign().campaignMessage,
                    isCartEmpty = totalPrice.isZero(),
                ),
                totalAmount = totalPrice.toAmount(),
            )
    }

    /**
     * Zero renders as a blank label instead of a price.
     */
    private fun Double.toAmount(): String = if (isZero()) "" else "Rs. ${formatPrice()}"
}
