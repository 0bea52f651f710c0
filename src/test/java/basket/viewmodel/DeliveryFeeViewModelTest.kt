/*
 * Checks that DeliveryFeeViewModel, given a basket of 150 and a configuration whose platform fee
 * is 300, reports the minimum-order state in its summary. Each input comes from a one-value flow
 * built through the providers' functional interfaces. The campaign provider reports no active
 * campaign and throws if its campaign is read.
 */
package basket.viewmodel

import app.basket.BasketFlowProvider
import app.basket.model.BasketPricing
import app.config.OrderConfiguration
import app.network.LoadState
import com.tech.bazaar.shared.config.data.model.DeliveryFeeCampaign
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import order.config.DeliveryFeeCampaignProvider
import order.config.OrderConfigurationUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A basket total below the platform fee shows the minimum-order bar with the share reached and the amount left. */
@RunWith(RobolectricTestRunner::class)
class DeliveryFeeViewModelTest {

    @Test
    fun totalBelowPlatformFeeShowsMinimumOrderProgress() = runBlocking {
        val campaign = object : DeliveryFeeCampaignProvider {
            override fun isCampaignActive(orderCreatedAtEpoch: String) = false
            // Throwing here fails the test if the view model reads the campaign while the total is
            // below the minimum order.
            override fun getCampaign(): DeliveryFeeCampaign = error("not reached below the minimum order")
        }
        val config = OrderConfigurationUseCase { flowOf(LoadState.Success(OrderConfiguration.DEFAULT.copy(platformFee = 300.0))) }
        val vm = DeliveryFeeViewModel(BasketFlowProvider { flowOf(BasketPricing(150.0, 150.0, 0.0)) }, config, campaign)

        // first skips any earlier summaries until the minimum-order state arrives; the timeout
        // turns a flow that never reaches it into a failure after 5 s rather than a hung test.
        val state = withTimeout(5_000) { vm.summaryFlow.first { it.deliveryFeeProgressState is DeliveryFeeState.MinimumOrderValue } }

        // 150 of 300 gives the share 0.5, and the amount left, 300 − 150, is also 150, so it reads
        // "Rs. 150" just as the summary's total does.
        assertEquals(DeliveryFeeState.MinimumOrderValue(0.5f, "Rs. 150"), state.deliveryFeeProgressState)
        assertEquals("Rs. 150", state.totalAmount)
    }
}
