package basket.viewmodel

import basket.ui.BasketAction
import basket.ui.NavDestination
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

private suspend fun CartSummaryViewModel.saveBundleViaTrackingIdAndUpdateNavigationState(trackingId: String) {
        // Does nothing when the flow completes without a bundle, leaving navigation unchanged.
        val response = productSource.bundleFlow(trackingId).firstOrNull() ?: return
        // The bundle is passed as serialized text because navigation arguments carry strings.
        val bundle = dispatcher.encodeToString(
            BundleModel.serializer(),
            response
        )

        mutableState.update {
            reducer.reduce(
                false,
                destination = NavDestination(
                    action = BasketAction.MoveToBundleDetails,
                    args = mapOf(
                        "bundle_model" to bundle
                    )
                ),
                message = null
            )
        }
    }
